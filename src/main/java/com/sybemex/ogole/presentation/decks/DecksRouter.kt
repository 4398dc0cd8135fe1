/*
 * Maps the decks screen's routes to activity launches; the single GAME route opens GameActivity
 * through BaseRouter, passing along the caller's bundle.
 */
package com.sybemex.ogole.presentation.decks

import android.app.Activity
import android.os.Bundle
import com.sybemex.ogole.presentation.BaseRouter
import com.sybemex.ogole.presentation.game.GameActivity
import java.lang.ref.WeakReference

class DecksRouter(activityRef: WeakReference<Activity>) : BaseRouter(activityRef) {

    enum class Route {
        GAME
    }

    /**
     * The bundle defaults to an empty one, so GAME can be opened without extras.
     */
    fun navigate(route: Route, bundle: Bundle = Bundle()) {
        when (route) {
            Route.GAME -> {
                showNextScreen(GameActivity::class.java, bundle)
            }
        }
    }
}
