// Stand-in for android.support.v7.app.AppCompatDialog of the old support library, for the
// rating dialog (com.codemybrainsout.rating:ratingdialog:1.0.8), which was built against it: its
// RatingDialog extends this class and calls only the (Context) constructor here, onCreate and
// show, all handed on to androidx.appcompat.app.AppCompatDialog.
package android.support.v7.app;

import android.content.Context;

public class AppCompatDialog extends androidx.appcompat.app.AppCompatDialog {

    /**
     * Only (Context) here; the support class also takes a theme id.
     */
    public AppCompatDialog(Context context) {
        super(context);
    }
}
