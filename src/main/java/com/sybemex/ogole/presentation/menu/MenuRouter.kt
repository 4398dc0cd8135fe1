/*
 * Maps each menu Route to an activity class and hands it, with an optional Bundle, to
 * BaseRouter.showNextScreen.
 */
package com.sybemex.ogole.presentation.menu

import android.app.Activity
import android.os.Bundle

import com.sybemex.ogole.presentation.BaseRouter
import com.sybemex.ogole.presentation.about.AboutActivity
import com.sybemex.ogole.presentation.decks.DecksActivity

import java.lang.ref.WeakReference

/**
 * The WeakReference keeps the router from holding the activity alive.
 */
class MenuRouter(
    activityRef: WeakReference<Activity>
): BaseRouter(activityRef) {

    /**
     * Callers that pass no extras get a fresh empty Bundle.
     */
    fun navigate(route: Route, bundle: Bundle = Bundle()) {
        when (route) {
            Route.ABOUT -> showNextScreen(AboutActivity::class.java, bundle)
            Route.DECKS -> showNextScreen(DecksActivity::class.java, bundle)
        }
    }

    enum class Route {
        ABOUT,
        DECKS
    }
}
