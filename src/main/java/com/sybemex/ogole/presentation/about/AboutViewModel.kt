/*
 * Turns About screen clicks into router navigation or into true values on LiveData flags the
 * activity observes to open Instagram or the Play Store.
 */
package com.sybemex.ogole.presentation.about

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.sybemex.ogole.presentation.BaseViewModel

import javax.inject.Inject

class AboutViewModel @Inject constructor(
    private val router: AboutRouter,
    application: Application
) : BaseViewModel(application) {

    private val _openInstagram = MutableLiveData<Boolean>()
    val openInstagram: LiveData<Boolean>
        get() = _openInstagram

    private val _openMarket = MutableLiveData<Boolean>()
    val openMarket: LiveData<Boolean>
        get() = _openMarket

    /**
     * Setting false synchronously gives observers a starting value that opens nothing.
     */
    init {
        _openInstagram.value = false
        _openMarket.value = false
    }

    fun onRateUsClicked() {
        // postValue hands the value to the main thread, so observers see it after this call
        // returns.
        _openMarket.postValue(true)
    }

    fun onPoliciesAndTermsClicked() {
        router.navigate(AboutRouter.Route.POLICIES_AND_TERMS)
    }

    fun onInstagramClicked() {
        _openInstagram.postValue(true)
    }

    fun onBackClicked() {
        router.goBack()
    }
}
