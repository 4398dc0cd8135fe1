/*
 * Starts screens and presses back through a weakly held activity, which lets that activity be
 * collected while a router still exists; subclasses choose the target classes.
 */
package com.sybemex.ogole.presentation

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import java.lang.ref.WeakReference

open class BaseRouter constructor(
    private val activityRef: WeakReference<Activity>
) {
    internal open fun showNextScreen(clazz: Class<*>, bundle: Bundle?) {
        activityRef.get()?.apply {
            startActivity(
                Intent(activityRef.get(), clazz).putExtras(bundle!!)
            )
        }
    }

    internal open fun showNextScreenClearTask(clazz: Class<*>, bundle: Bundle?) {
        val intent = Intent(activityRef.get(), clazz)
        // Together these flags make the target the root of a fresh task, clearing activities
        // already in it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtras(bundle!!)
        activityRef.get()?.startActivity(intent)
    }

    fun goBack() {
        activityRef.get()?.onBackPressed()
    }
}
