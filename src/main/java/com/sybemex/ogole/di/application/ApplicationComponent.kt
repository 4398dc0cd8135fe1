/*
 * Declares the singleton Dagger graph built from the three application modules; plus creates a
 * ScreenComponent sub-graph from a ScreenModule.
 */
package com.sybemex.ogole.di.application

import com.sybemex.ogole.BaseApplication
import com.sybemex.ogole.di.screen.ScreenComponent
import com.sybemex.ogole.di.screen.ScreenModule

import dagger.Component

import javax.inject.Singleton

@Component(
    modules = [ApplicationModule::class, RepositoryModule::class, EndPointModule::class]
)
@Singleton
interface ApplicationComponent {
    operator fun plus(module: ScreenModule): ScreenComponent
    fun inject(activity: BaseApplication)
}
