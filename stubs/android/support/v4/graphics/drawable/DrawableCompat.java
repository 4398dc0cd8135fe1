// Stand-in for android.support.v4.graphics.drawable.DrawableCompat of the old support library,
// for the rating dialog (com.codemybrainsout.rating:ratingdialog:1.0.8), which was built against
// it and calls only setTint; handed on to androidx.core.graphics.drawable.DrawableCompat.
package android.support.v4.graphics.drawable;

import android.graphics.drawable.Drawable;

public final class DrawableCompat {

    private DrawableCompat() {
    }

    /** Tints drawable with the colour tint. */
    public static void setTint(Drawable drawable, int tint) {
        androidx.core.graphics.drawable.DrawableCompat.setTint(drawable, tint);
    }
}
