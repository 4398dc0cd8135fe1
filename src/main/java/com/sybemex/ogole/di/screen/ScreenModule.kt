/*
 * Supplies the screen's activity and one router per screen to the ScreenComponent graph. The
 * activity is fixed when the module is constructed, so each activity needs its own module and
 * component. Every provider is PerScreen, so within one component each router is built once and
 * reused.
 */
package com.sybemex.ogole.di.screen

import com.sybemex.ogole.di.scope.PerScreen
import com.sybemex.ogole.presentation.BaseActivity
import com.sybemex.ogole.presentation.about.AboutRouter
import com.sybemex.ogole.presentation.decks.DecksRouter
import com.sybemex.ogole.presentation.game.GameRouter
import com.sybemex.ogole.presentation.menu.MenuRouter
import com.sybemex.ogole.presentation.policiesandterms.PoliciesAndTermsRouter
import com.sybemex.ogole.presentation.report.ReportRouter

import dagger.Module
import dagger.Provides

import java.lang.ref.WeakReference

/**
 * A module to wrap the Activity.
 */
@Module
class ScreenModule(private val activity: BaseActivity) {

    @Provides
    @PerScreen
    fun providesActivity(): BaseActivity {
        // Returns the constructor-supplied activity, so it can be injected wherever BaseActivity
        // is requested in this component.
        return activity
    }

    @Provides
    @PerScreen
    fun providesHomeRouter(): MenuRouter {
        // Dagger binds by return type, so this supplies MenuRouter whatever the method is called.
        return MenuRouter(WeakReference(activity))
    }

    @Provides
    @PerScreen
    fun providesAboutRouter(): AboutRouter {
        return AboutRouter(WeakReference(activity))
    }

    @Provides
    @PerScreen
    fun providesPoliciesAndTermsRouter(): PoliciesAndTermsRouter {
        // Like every router here, it gets the activity through a WeakReference, so that reference
        // alone does not keep the activity from being collected.
        return PoliciesAndTermsRouter(WeakReference(activity))
    }

    @Provides
    @PerScreen
    fun providesDecksRouter(): DecksRouter {
        return DecksRouter(WeakReference(activity))
    }

    @Provides
    @PerScreen
    fun providesGameRouter(): GameRouter {
        return GameRouter(WeakReference(activity))
    }

    @Provides
    @PerScreen
    fun providesReportRouter(): ReportRouter {
        return ReportRouter(WeakReference(activity))
    }
}
