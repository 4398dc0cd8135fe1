/*
 * Routes the policies screen: its one Route, LICENSES, sends CodeLicensesActivity and the given
 * Bundle to BaseRouter.showNextScreen, while the activity is held only weakly.
 */
package com.sybemex.ogole.presentation.policiesandterms

import android.app.Activity
import android.os.Bundle

import com.sybemex.ogole.presentation.BaseRouter
import com.sybemex.ogole.presentation.CodeLicensesActivity

import java.lang.ref.WeakReference

class PoliciesAndTermsRouter(
    activityRef: WeakReference<Activity>
): BaseRouter(activityRef) {

    fun navigate(route: Route, bundle: Bundle = Bundle()) {
        when (route) {
            Route.LICENSES -> showNextScreen(CodeLicensesActivity::class.java, bundle)
        }
    }

    enum class Route {
        LICENSES
    }
}
