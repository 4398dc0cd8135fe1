/*
 * Turns a route value into a screen change, passing the caller's bundle through to the inherited
 * showNextScreen.
 */
package com.sybemex.ogole.presentation.game

import android.app.Activity
import android.os.Bundle
import com.sybemex.ogole.presentation.BaseRouter
import com.sybemex.ogole.presentation.report.ReportActivity
import java.lang.ref.WeakReference

class GameRouter(activityRef: WeakReference<Activity>) : BaseRouter(activityRef) {
    /**
     * Defaults to an empty Bundle, so callers may omit extras.
     */
    fun navigate(route: Route, bundle: Bundle = Bundle()) {
        when (route) {
            Route.REPORT -> showNextScreen(ReportActivity::class.java, bundle)
            else -> {
            }
        }
    }

    enum class Route {
        REPORT
    }

}
