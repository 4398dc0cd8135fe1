/*
 * These tests drive GameActivity under Robolectric through GameScreen, a shared helper that
 * ReportJobsTest also imports. GameScreen builds a domain Deck and launches the activity with that
 * deck as an Intent extra. It then reads state through the activity's data binding, its card stack
 * layout manager and its CardAdapter list. Each test taps the forward, rewind, restart, report or
 * back views and answers the YesNoDialog, then checks the stack's top position, the card list and
 * whether the activity is finishing. Every test instance starts its own TestServer and stops it
 * after the test.
 */
package com.sybemex.ogole

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.codemybrainsout.ratingdialog.RatingDialog
import com.sybemex.domain.model.Card
import com.sybemex.domain.model.Deck
import com.sybemex.ogole.GameScreen.answer
import com.sybemex.ogole.GameScreen.cards
import com.sybemex.ogole.GameScreen.gameDeck
import com.sybemex.ogole.GameScreen.screen
import com.sybemex.ogole.GameScreen.stack
import com.sybemex.ogole.GameScreen.startGame
import com.sybemex.ogole.GameScreen.subtitle
import com.sybemex.ogole.GameScreen.tap
import com.sybemex.ogole.GameScreen.yesNo
import com.sybemex.ogole.databinding.ActivityGameBinding
import com.sybemex.ogole.presentation.adapter.CardAdapter
import com.sybemex.ogole.presentation.dialog.YesNoDialog
import com.sybemex.ogole.presentation.game.GameActivity
import com.yuyakaido.android.cardstackview.CardStackLayoutManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** Starting a game and acting on its screen, for the game and report tests. */
object GameScreen {
    /** A deck of the domain model with the given cards, as DecksActivity passes it. */
    fun gameDeck(vararg titles: String) = Deck(
        2, "Animals", "Sub 2", "deck.png", false, "R$ 4,99", null, "2021", "2021",
        titles.mapIndexed { i, title -> Card(201 + i, title, "card.png", "2021", "2021", 2) },
        "deck_animals", isPurchased = true
    )

    /** GameActivity from its Intent with the deck extra. */
    fun startGame(deck: Deck): GameActivity {
        // The deck travels as an Intent extra under GameActivity.DECK_EXTRA, so Deck and its cards
        // must survive being put into and read back from the Intent.
        val intent = Intent(RuntimeEnvironment.getApplication(), GameActivity::class.java)
            .putExtra(GameActivity.DECK_EXTRA, deck)
        // setup() takes the activity through create, start, resume and visible. The idle() that
        // follows runs 300 ms of the main looper so that work posted at startup has settled before
        // the caller looks at the screen.
        return Robolectric.buildActivity(GameActivity::class.java, intent).setup().get().also { idle() }
    }

    /**
     * The binding is looked up from the content view's first child; the !! makes any test fail at
     * once if that view was not inflated through data binding.
     */
    val GameActivity.screen: ActivityGameBinding
        get() = DataBindingUtil.getBinding(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!

    /**
     * The cast throws if the card stack uses any other layout manager, so topPosition below always
     * refers to the swipe stack.
     */
    val GameActivity.stack get() = screen.cardStackView.layoutManager as CardStackLayoutManager

    /**
     * This list holds a placeholder card first. With gameDeck("Cat", "Dog", "Bird") it has four
     * entries: id 0, then 201, 202 and 203.
     */
    val GameActivity.cards get() = (screen.cardStackView.adapter as CardAdapter).cards

    /** Clicks a view bound with an animated click, then lets the 200 ms animation end. */
    fun tap(view: View) {
        // idle(1000) covers the 200 ms animation five times over, which leaves background threads
        // time to answer as well.
        view.performClick()
        idle(1000)
    }

    /** The YesNoDialog on screen, with its subtitle. */
    fun GameActivity.yesNo(): YesNoDialog = supportFragmentManager.fragments.filterIsInstance<YesNoDialog>().single()

    /**
     * The subtitle is read from R.id.deckSubtitle inside the dialog's own view; requireDialog()
     * throws if the fragment has no dialog.
     */
    fun YesNoDialog.subtitle() = requireDialog().findViewById<TextView>(R.id.deckSubtitle).text.toString()

    /**
     * yesNo() uses single(), so it also asserts that exactly one YesNoDialog is attached; none or
     * two make it throw.
     */
    fun YesNoDialog.answer(yes: Boolean) = tap(requireDialog().findViewById(if (yes) R.id.yes else R.id.no))
}

/**
 * Jobs 12 and 13: playing a deck in GameActivity, and the end of the deck.
 */
@RunWith(HostTestRunner::class)
class GameJobsTest {
    /**
     * JUnit creates a new instance for each test, so each test gets a fresh server and a freshly
     * reset store.
     */
    private val server = TestServer().start()

    @After
    fun stopServer() = server.stop()

    @Test
    fun theGameShowsThePlaceholderThenTheDecksCardsUnderItsTitleAndBackLeaves() {
        val deck = gameDeck("Cat", "Dog", "Bird")
        val game = startGame(deck)

        // The placeholder leads, and the three deck cards follow in an order that is not checked:
        // the comparison is by set, with a count of four to rule out duplicates.
        assertEquals(0, game.cards.first().id)
        assertEquals(deck.cards.toSet(), game.cards.drop(1).toSet())
        assertEquals(4, game.cards.size)
        assertEquals(0, game.stack.topPosition)
        // The deck title is expected to be the only TextView among the constraint layout's direct
        // children; single() fails if there are zero or several.
        val title = (0 until game.screen.constraint.childCount).map { game.screen.constraint.getChildAt(it) }
            .filterIsInstance<TextView>().single()
        assertEquals("Animals", title.text.toString())

        game.screen.back.performClick()
        assertTrue(game.isFinishing)
    }

    @Test
    fun forwardSwipesRewindBringsBackAndRestartReshufflesOnYesOnly() {
        val game = startGame(gameDeck("Cat", "Dog", "Bird"))

        // One forward swipe moves the top from the placeholder at 0 to 1, and rewind brings it
        // back to 0.
        tap(game.screen.forward)
        assertEquals(1, game.stack.topPosition)
        tap(game.screen.rewind)
        assertEquals(0, game.stack.topPosition)

        tap(game.screen.forward)
        tap(game.screen.restart)
        // Restart first asks for confirmation with the undo text. Answering no must leave the top
        // at 1, where the second forward put it.
        assertEquals(game.getString(R.string.undo), game.yesNo().subtitle())
        game.yesNo().answer(false)
        assertEquals(1, game.stack.topPosition)

        val before = game.cards
        tap(game.screen.restart)
        game.yesNo().answer(true)
        assertEquals(0, game.stack.topPosition)
        // After a yes, the adapter holds a new list instance with the same cards, possibly
        // reordered, and the top is back at 0.
        assertNotSame(before, game.cards)
        assertEquals(before.toSet(), game.cards.toSet())
        assertFalse(game.isFinishing)
    }

    @Test
    fun theLastCardAsksToPlayAgainUncancellablyAndShowsTheRatingDialog() {
        val game = startGame(gameDeck("Cat"))

        // A one-card deck has two entries, the placeholder and Cat, so two forward swipes pass the
        // last card and bring up the play-again question.
        tap(game.screen.forward)
        tap(game.screen.forward)
        val again = game.yesNo()
        assertEquals(game.getString(R.string.wanna_play_again), again.subtitle())
        // The play-again dialog can neither be cancelled nor closed with its close view, which is
        // GONE; the only way out is yes or no.
        assertFalse(again.isCancelable)
        assertEquals(View.GONE, again.requireDialog().findViewById<View>(R.id.close).visibility)
        // The rating dialog must appear while the play-again question is still open.
        idleUntil("rating dialog") { ShadowDialog.getLatestDialog() is RatingDialog }

        again.answer(true)
        assertEquals(0, game.stack.topPosition)
        assertFalse(game.isFinishing)

        // Answering no to the second play-again question finishes the activity.
        tap(game.screen.forward)
        tap(game.screen.forward)
        game.yesNo().answer(false)
        assertTrue(game.isFinishing)
        // The rating dialog waits a second of real time; none comes to the screen that has left.
        val ratings = ShadowDialog.getShownDialogs().count { it is RatingDialog }
        // Thread.sleep is used because the rating dialog's delay runs on wall-clock time, which
        // looper idling does not advance. 1200 ms is longer than that one-second wait.
        Thread.sleep(1200)
        idle()
        assertEquals(ratings, ShadowDialog.getShownDialogs().count { it is RatingDialog })
    }

    @Test
    fun rewindingWhileTheLastCardIsOnTopDoesNotEndTheDeck() {
        val game = startGame(gameDeck("Cat"))

        // Rewinding from the last card returns the top to 0 without counting the deck as ended, so
        // no YesNoDialog is attached.
        tap(game.screen.forward)
        tap(game.screen.rewind)

        assertEquals(0, game.stack.topPosition)
        assertTrue(game.supportFragmentManager.fragments.none { it is YesNoDialog })
    }
}
