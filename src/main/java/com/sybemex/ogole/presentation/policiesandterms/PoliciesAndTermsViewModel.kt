/*
 * Turns the policies screen's back and licenses actions into PoliciesAndTermsRouter calls and
 * keeps no state of its own.
 */
package com.sybemex.ogole.presentation.policiesandterms

import android.app.Application

import com.sybemex.ogole.presentation.BaseViewModel

import javax.inject.Inject

class PoliciesAndTermsViewModel @Inject constructor(
    private val router: PoliciesAndTermsRouter,
    application: Application
) : BaseViewModel(application) {

    fun onBackClicked() {
        router.goBack()
    }

    fun goToLicenses() {
        router.navigate(PoliciesAndTermsRouter.Route.LICENSES)
    }
}
