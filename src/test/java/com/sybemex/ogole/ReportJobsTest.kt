/*
 * These tests cover two steps of reporting a card. From GameActivity, the report view asks through
 * a YesNoDialog and then starts ReportActivity with the top card. ReportActivity checks its input:
 * a blank entry only shows a toast, while a filled one posts to the server and closes. Forms are
 * found by structure, as the only RelativeLayout or EditText among the content view's children.
 * Each test starts a TestServer and stops it afterwards.
 */
package com.sybemex.ogole

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import com.sybemex.domain.model.Card
import com.sybemex.ogole.GameScreen.answer
import com.sybemex.ogole.GameScreen.cards
import com.sybemex.ogole.GameScreen.gameDeck
import com.sybemex.ogole.GameScreen.screen
import com.sybemex.ogole.GameScreen.startGame
import com.sybemex.ogole.GameScreen.subtitle
import com.sybemex.ogole.GameScreen.tap
import com.sybemex.ogole.GameScreen.yesNo
import com.sybemex.ogole.presentation.dialog.YesNoDialog
import com.sybemex.ogole.presentation.report.ReportActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * Jobs 14 and 15: reporting a card's translation from the game, and sending the report.
 */
@RunWith(HostTestRunner::class)
class ReportJobsTest {
    private val server = TestServer().start()

    @After
    fun stopServer() = server.stop()

    /**
     * Id 201 with title Cat is the same card that gameDeck("Cat", ...) creates first, so the
     * report and game tests describe the same data.
     */
    private val card = Card(201, "Cat", "card.png", "2021", "2021", 2)

    /**
     * The default Intent has no component; buildActivity targets ReportActivity, so only the card
     * extra matters.
     */
    private fun openReport(intent: Intent = Intent().putExtra(ReportActivity.CARD_EXTRA, card)) =
        Robolectric.buildActivity(ReportActivity::class.java, intent).setup().get().also { idle() }

    /**
     * The form is the root view inflated into the content frame, so only its direct children are
     * searched.
     */
    private fun ReportActivity.form() = findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup

    /**
     * The confirm control is expected to be the form's only direct RelativeLayout child; single()
     * fails if the layout holds zero or several.
     */
    private fun ReportActivity.confirm() =
        tap((0 until form().childCount).map { form().getChildAt(it) }.filterIsInstance<RelativeLayout>().single())

    @Test
    fun reportOnARealCardOpensTheReportScreenWithItsTitleButNotOnThePlaceholder() {
        val game = startGame(gameDeck("Cat", "Dog"))

        // At position 0 the placeholder is on top, so report neither asks nor starts anything.
        game.screen.report.performClick()
        idle()
        assertTrue(game.supportFragmentManager.fragments.none { it is YesNoDialog })
        assertNull(shadowOf(game).nextStartedActivity)

        tap(game.screen.forward)
        // After one forward swipe, index 1 is the top card, which is the one the report must
        // carry.
        val top = game.cards[1]
        game.screen.report.performClick()
        idle()
        assertEquals(game.getString(R.string.incorrect_translation), game.yesNo().subtitle())
        game.yesNo().answer(true)

        val started = shadowOf(game).nextStartedActivity
        assertEquals(ReportActivity::class.java.name, started.component?.className)
        // The card is read back from the serializable extra and compared by equality with the top
        // card.
        assertEquals(top, started.getSerializableExtra(ReportActivity.CARD_EXTRA))
        val report = openReport(started)
        // The card title is shown wrapped in double quotes.
        assertEquals("\"${top.title}\"", report.findViewById<TextView>(R.id.card_title).text.toString())
    }

    @Test
    fun blankReportAsksForATranslationAndSendsNothingAndBackCloses() {
        val report = openReport()

        report.confirm()
        // The 300 ms of idling lets the toast be posted before it is read.
        idle(300)
        assertEquals(report.getString(R.string.sugest_a_translation), ShadowToast.getTextOfLatestToast())
        // An empty answer must not reach the server, and the screen stays open.
        assertTrue(server.server.reports().isEmpty())
        assertFalse(report.isFinishing)

        report.findViewById<View>(R.id.back).performClick()
        assertTrue(report.isFinishing)
    }

    @Test
    fun aWrittenReportReachesTheServerAndTheScreenClosesWithThanks() {
        val report = openReport()

        (0 until report.form().childCount).map { report.form().getChildAt(it) }
            .filterIsInstance<EditText>().single().setText("Gato")
        report.confirm()
        // The screen finishes only after the send completes; the idle(300) that follows lets the
        // thank-you toast be shown.
        idleUntil("report sent") { report.isFinishing }
        idle(300)

        // The server records the card id as the string "201", next to the message text.
        assertEquals(listOf(mapOf("message" to "Gato", "card" to "201")), server.server.reports())
        assertEquals(report.getString(R.string.ty_for_report), ShadowToast.getTextOfLatestToast())
    }
}
