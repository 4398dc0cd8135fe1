/*
 * Sets up the app process: onCreate enables the Facebook SDK with automatic event logging, logs
 * one event, then builds the Dagger application component and injects this object into it.
 */
package com.sybemex.ogole

import android.app.Application

import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger
import com.sybemex.ogole.di.application.ApplicationComponent
import com.sybemex.ogole.di.application.ApplicationModule
import com.sybemex.ogole.di.application.DaggerApplicationComponent

class BaseApplication : Application() {

    /**
     * Assigned only in inject, so reading it before onCreate has run throws because the property
     * is lateinit.
     */
    lateinit var component: ApplicationComponent

    override fun onCreate() {
        super.onCreate()

        FacebookSdk.setAutoInitEnabled(true)
        FacebookSdk.fullyInitialize()
        FacebookSdk.setAutoLogAppEventsEnabled(true)
        logTestEvent()

        inject()
    }

    fun logTestEvent() {
        AppEventsLogger.newLogger(this).logEvent("test")
    }

    fun inject() {
        component = DaggerApplicationComponent
            .builder()
            .applicationModule(ApplicationModule(this))
            .build()
        component.inject(this)
    }
}
