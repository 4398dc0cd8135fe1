// Stand-in for org.jetbrains.anko's Context.runOnUiThread (Anko Commons), which no repository
// here serves: runs f on the main thread, at once when called there, else posted to the main
// looper.
package org.jetbrains.anko

import android.content.Context
import android.os.Handler
import android.os.Looper

fun Context.runOnUiThread(f: Context.() -> Unit) {
    if (Looper.myLooper() == Looper.getMainLooper()) {
        f()
    } else {
        Handler(Looper.getMainLooper()).post { f() }
    }
}
