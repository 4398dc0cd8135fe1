/*
 * Robolectric tests for the decks screen: the list loaded behind a loading dialog, a failure
 * toast, the first-visit warning, and back. startDecks drives each activity step by step and
 * records every dialog that resumes. tearDown destroys every screen started, so no dialog ticker
 * keeps running into the next test.
 */
package com.sybemex.ogole

import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sybemex.ogole.presentation.decks.DecksActivity
import com.sybemex.ogole.presentation.dialog.LoadingDialog
import com.sybemex.ogole.presentation.dialog.WarningDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

private val DecksActivity.list get() = requireViewById<RecyclerView>(R.id.recyclerDecks)

/**
 * Only WarningDialog fragments still in the manager; dismissed ones drop out.
 */
private val DecksActivity.warnings get() = supportFragmentManager.fragments.filterIsInstance<WarningDialog>()

private fun DecksActivity.icon(description: Int): View =
    ArrayList<View>().also {
        window.decorView.findViewsWithText(it, getString(description), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
    }.single()

/** Threads running a LoadingDialog's dot ticker, this test's or ones an earlier test left. */
private fun loadingTickers() = Thread.getAllStackTraces().values.count { trace -> trace.any { "LoadingDialog" in it.className } }

/** Jobs 7 and 8: the deck list from the server, and the decks screen's warning, info and back. */
@RunWith(HostTestRunner::class)
class DecksJobsTest {
    private var server: TestServer? = null
    private val screens = mutableListOf<ActivityController<DecksActivity>>()

    /** DecksActivity as the host starts it; every dialog that reaches the screen goes into shown. */
    private fun startDecks(shown: MutableList<Fragment> = mutableListOf()): DecksActivity {
        // Only create runs first, so the callbacks below are registered before any dialog can
        // resume.
        val controller = Robolectric.buildActivity(DecksActivity::class.java).create().also { screens += it }
        // false limits the callbacks to this manager's own fragments, not nested ones.
        controller.get().supportFragmentManager.registerFragmentLifecycleCallbacks(
            object : FragmentManager.FragmentLifecycleCallbacks() {
                override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
                    // Resumed fragments are recorded even if they are dismissed later, which lets
                    // a test see a loading dialog that is already gone.
                    shown += f
                }
            },
            false
        )
        // postCreate must run because BaseActivity starts observing toasts there; visible attaches
        // the window so views can be found.
        return controller.start().postCreate(null).resume().visible().get()
    }

    /** Closes the screens, so an open loading dialog's ticker stops posting to the main looper. */
    @After
    fun tearDown() {
        screens.forEach { it.pause().stop().destroy() }
        // server stays null in tests that start none, hence the safe call.
        server?.stop()
    }

    @Test
    fun decksLoadBehindALoadingDialogIntoATwoColumnGrid() {
        server = TestServer().start()
        val shown = mutableListOf<Fragment>()
        // The baseline is read before the screen opens; the later wait compares against it instead
        // of zero.
        val tickers = loadingTickers()
        val decks = startDecks(shown)
        // Published once the billing stand-in has answered (no store prices, nothing owned).
        idleUntil("the decks") { decks.list.adapter?.itemCount == 4 }
        idle()
        // shown proves the dialog appeared; the next line proves it is gone.
        assertTrue(shown.any { it is LoadingDialog })
        assertTrue(decks.supportFragmentManager.fragments.none { it is LoadingDialog })
        idleUntil("the dismissed loading dialog's ticker to end") { loadingTickers() <= tickers }
        assertEquals(2, (decks.list.layoutManager as GridLayoutManager).spanCount)
        // The deck's picture comes from the server stand-in's media, 500 px wide as Picasso resizes it.
        val picture = decks.list.findViewHolderForAdapterPosition(0)!!.itemView.requireViewById<ImageView>(R.id.deckImage)
        assertEquals(500, (picture.drawable as BitmapDrawable).bitmap.width)
        // All four rows must be laid out, or findViewHolderForAdapterPosition returns null and !!
        // throws.
        val rows = (0 until 4).map { position ->
            val item = decks.list.findViewHolderForAdapterPosition(position)!!.itemView
            listOf(R.id.deckName, R.id.buttonBuy).map { item.requireViewById<TextView>(it).text.toString() }
        }
        // Each row is the name and the button text: the free deck shows the free string, and paid
        // decks show their price.
        assertEquals(
            listOf(
                listOf("Free", decks.getString(R.string.free)),
                listOf("Animals", "R$ 4,99"),
                listOf("Food", "R$ 3,99"),
                listOf("All decks", "R$ 9,99"),
            ),
            rows
        )
    }

    @Test
    fun aServerFailureShowsAToast() {
        // No TestServer is started here, so the deck request fails.
        val decks = startDecks()
        idleUntil("a toast") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(decks.getString(R.string.failure), ShadowToast.getTextOfLatestToast())
        // The adapter is never set when loading fails.
        assertEquals(null, decks.list.adapter)
        // idle lets the loading dialog's dismissal finish before the check.
        idle()
        assertTrue(decks.supportFragmentManager.fragments.none { it is LoadingDialog })
        decks.icon(R.string.back).performClick()
        assertTrue(decks.isFinishing)
    }

    @Test
    fun theWarningShowsOnTheFirstVisitOnlyAndAgainFromInfo() {
        server = TestServer().start()
        val first = startDecks()
        idle()
        // The first screen opens the warning by itself.
        assertEquals(1, first.warnings.size)
        // While it is open, info adds none.
        first.icon(R.string.how_to_play).performClick()
        idle()
        assertEquals(1, first.warnings.size)

        // Started in the same test after the first, so it counts as a repeat visit and opens no
        // warning by itself.
        val again = startDecks()
        idle()
        assertTrue(again.warnings.isEmpty())
        again.icon(R.string.how_to_play).performClick()
        idle()
        assertEquals(1, again.warnings.size)
        again.icon(R.string.back).performClick()
        assertTrue(again.isFinishing)
    }
}
