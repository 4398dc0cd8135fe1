/*
 * Declares the PerScreen-scoped Dagger subcomponent that fills the injected fields of each screen
 * activity from ScreenModule's bindings. Objects bound as PerScreen are created at most once per
 * component instance.
 */
package com.sybemex.ogole.di.screen

import com.sybemex.ogole.di.scope.PerScreen
import com.sybemex.ogole.presentation.about.AboutActivity
import com.sybemex.ogole.presentation.decks.DecksActivity
import com.sybemex.ogole.presentation.game.GameActivity
import com.sybemex.ogole.presentation.menu.MenuActivity
import com.sybemex.ogole.presentation.policiesandterms.PoliciesAndTermsActivity
import com.sybemex.ogole.presentation.report.ReportActivity

import dagger.Subcomponent

/**
 * A component whose lifetime is the life of the [com.sybemex.ogole.presentation.BaseActivity].
 */
@PerScreen
@Subcomponent(modules = [ScreenModule::class])
interface ScreenComponent {

    // >>>>>>>>>>>>>>>>>>>>>>>>> Activity
    //
    fun inject(aboutActivity: AboutActivity)

    /**
     * Each overload takes a concrete activity type because Dagger generates member injection for
     * the declared type only, so passing a BaseActivity would skip subclass fields.
     */
    fun inject(decksActivity: DecksActivity)

    fun inject(gameActivity: GameActivity)

    fun inject(menuActivity: MenuActivity)

    fun inject(policiesAndTermsActivity: PoliciesAndTermsActivity)

    fun inject(reportActivity: ReportActivity)


    // <<<<<<<<<<<<<<<<<<<<<<<<< Activity
    //
}
