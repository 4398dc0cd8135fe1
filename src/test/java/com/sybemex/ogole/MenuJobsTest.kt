/*
 * These tests launch MenuActivity through its intro and check three things: the server's popups,
 * shown as WarningDialogs; the how-to-play warning; and the decks and about rows. Each test first
 * calls serve() to start a TestServer with the popups it needs; @After stops it. Dialog texts are
 * read by view id from each WarningDialog's own dialog. Started activities are read through the
 * shadow's queue of started intents.
 */
package com.sybemex.ogole

import android.content.Context
import android.view.View
import android.widget.TextView
import com.sybemex.ogole.presentation.about.AboutActivity
import com.sybemex.ogole.presentation.decks.DecksActivity
import com.sybemex.ogole.presentation.dialog.WarningDialog
import com.sybemex.ogole.presentation.menu.MenuActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The launcher MenuActivity as the host starts it, run through its ~4 s intro. */
private fun startMenu(): MenuActivity =
    Robolectric.buildActivity(MenuActivity::class.java).setup().get().also { idle(4500) }

/**
 * This returns the attached WarningDialog fragments in fragment manager order, which the popup
 * test compares against the server's order.
 */
private val MenuActivity.warnings get() = supportFragmentManager.fragments.filterIsInstance<WarningDialog>()

/**
 * dialog!! throws if the fragment has no dialog yet, and requireViewById throws if the id is
 * missing, so a wrong layout fails loudly.
 */
private fun WarningDialog.text(id: Int) = dialog!!.requireViewById<TextView>(id).text.toString()

/** Jobs 2 to 4: the menu's server popups, its how-to-play warning and its navigation rows. */
@RunWith(HostTestRunner::class)
class MenuJobsTest {
    private lateinit var server: TestServer

    // server is lateinit, so every test must call serve() before the @After runs. Otherwise
    // stopServer throws UninitializedPropertyAccessException.
    private fun serve(popups: String = "[]") {
        server = TestServer(popups = popups).start()
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun serverPopupsShowOnceEachAfterTheIntro() {
        // Popups 7 and 9 produce the texts "Text 7" / "Button 7" and "Text 9" / "Button 9", as
        // built by TestServer.popup.
        serve(popups = "[${TestServer.popup(7, "News")}, ${TestServer.popup(9, "Sale")}]")
        val menu = startMenu()
        idleUntil("two popups") { menu.warnings.size == 2 }
        assertEquals(
            listOf(listOf("News", "Text 7", "Button 7"), listOf("Sale", "Text 9", "Button 9")),
            menu.warnings.map { d -> listOf(R.id.deckTitle, R.id.deckSubtitle, R.id.buttonText).map { d.text(it) } }
        )
        val session = menu.getSharedPreferences("session", Context.MODE_PRIVATE)
        // The shown popup ids are kept in the "session" preferences as "[7,9]". A later start
        // reads this list, and that is why it shows nothing.
        assertEquals("[7,9]", session.getString("popup", null))

        // A second start fetches the same popups (the view model's answer) and shows none of them.
        val controller = Robolectric.buildActivity(MenuActivity::class.java).create()
        // The observer is attached after create() but before start(), so it catches every value
        // the view model publishes once the activity runs.
        var answers = 0
        controller.get().viewModel.popups.observeForever { answers++ }
        val again = controller.start().postCreate(null).resume().visible().get()
        idle(4500)
        // This waits until the observer has been called twice, which the label gives as the
        // server's popups; the extra idle() lets any dialog they trigger be attached.
        idleUntil("the server's popups") { answers == 2 }
        idle()
        assertTrue(again.warnings.isEmpty())
    }

    @Test
    fun howToPlayShowsTheWarningOneAtATime() {
        serve()
        val menu = startMenu()
        // The first tap opens exactly one WarningDialog, whose title, text and button hold the
        // how-to-play strings.
        menu.binding.howToPlay.performClick()
        idle()
        val dialog = menu.warnings.single()
        assertEquals(menu.getString(R.string.how_to_play), dialog.text(R.id.deckTitle))
        assertEquals(menu.getString(R.string.how_to_play_text), dialog.text(R.id.deckSubtitle))
        assertEquals(menu.getString(R.string.ok), dialog.text(R.id.buttonText))

        // Past the row's one-second guard against repeated taps, a tap while it is open adds none.
        idle(1000)
        // The dialog list is compared by equality, so the same dialog instance must still be the
        // only one.
        menu.binding.howToPlay.performClick()
        idle()
        assertEquals(listOf(dialog), menu.warnings)

        // Its button closes it; the row then opens it again.
        dialog.dialog!!.requireViewById<View>(R.id.start).performClick()
        idle(1000)
        assertTrue(menu.warnings.isEmpty())
        menu.binding.howToPlay.performClick()
        idle()
        assertEquals(1, menu.warnings.size)
    }

    @Test
    fun decksAndAboutRowsOpenTheirScreens() {
        serve()
        val menu = startMenu()
        val started = shadowOf(menu)
        // A double tap opens the decks screen once.
        menu.binding.decks.performClick()
        menu.binding.decks.performClick()
        idle()
        assertEquals(DecksActivity::class.java.name, started.nextStartedActivity.component?.className)
        // nextStartedActivity removes the intent it returns, so the second call being null proves
        // that the double tap started nothing else.
        assertNull(started.nextStartedActivity)

        menu.binding.about.performClick()
        idle()
        // The about row starts AboutActivity.
        assertEquals(AboutActivity::class.java.name, started.nextStartedActivity.component?.className)
    }
}
