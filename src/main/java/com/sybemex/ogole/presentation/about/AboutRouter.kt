/*
 * Maps About screen routes to screens; only the policies and terms route navigates, and the other
 * routes do nothing.
 */
package com.sybemex.ogole.presentation.about

import android.app.Activity
import android.os.Bundle

import com.sybemex.ogole.presentation.BaseRouter
import com.sybemex.ogole.presentation.policiesandterms.PoliciesAndTermsActivity

import java.lang.ref.WeakReference

class AboutRouter constructor(activityRef: WeakReference<Activity>) :
    BaseRouter(activityRef) {

    enum class Route {
        RATE_US,
        POLICIES_AND_TERMS,
        INSTAGRAM
    }

    /**
     * Defaults to an empty bundle, so the base helper gets a non-null one when callers pass none.
     */
    fun navigate(route: Route, bundle: Bundle = Bundle()) {
        when (route) {
            Route.POLICIES_AND_TERMS -> showNextScreen(PoliciesAndTermsActivity::class.java, bundle)
            else -> {
            }
        }
    }
}
