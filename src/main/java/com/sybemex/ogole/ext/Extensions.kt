/*
 * Click debouncing for views, and a shorthand for adding a Disposable to a CompositeDisposable.
 */
package com.sybemex.ogole.ext

import android.os.SystemClock
import android.view.View

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

private const val SAFE_CLICK_INTERVAL = 1000L

/**
 * A click listener that ignores taps coming less than a second after the last one it let through.
 */
fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit) {
    // Starting one interval back lets the first tap through; taps at 5000, 5400 and 6100 ms run,
    // drop (400 ms gap) and run (1100 ms gap).
    var lastClickTime = -SAFE_CLICK_INTERVAL
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickTime >= SAFE_CLICK_INTERVAL) {
            lastClickTime = now
            onSafeClick(it)
        }
    }
}

fun Disposable.addToComposite(compositeDisposable: CompositeDisposable) {
    compositeDisposable.add(this)
}
