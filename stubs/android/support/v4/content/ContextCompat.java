// Stand-in for android.support.v4.content.ContextCompat of the old support library, for the
// rating dialog (com.codemybrainsout.rating:ratingdialog:1.0.8), which was built against it and
// calls only getColor; handed on to androidx.core.content.ContextCompat.
package android.support.v4.content;

import android.content.Context;

public final class ContextCompat {

    private ContextCompat() {
    }

    /** The colour of the colour resource id, for the context's theme. */
    public static int getColor(Context context, int id) {
        return androidx.core.content.ContextCompat.getColor(context, id);
    }
}
