/*
 * These tests drive DecksActivity against the server's four decks and a BillingClient.Store that
 * is filled before the activity opens: product prices, granted purchases and completed ones. They
 * read the shown list as a title-to-button-text map, open the deck dialog, and check three
 * outcomes. These are a GameActivity start, a launched purchase flow, and a purchase logged on the
 * server and acknowledged. TestServer.start resets Store, so each test begins with no products or
 * purchases.
 */
package com.sybemex.ogole

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.BillingClient.Store
import com.sybemex.domain.model.Deck
import com.sybemex.ogole.presentation.decks.DecksActivity
import com.sybemex.ogole.presentation.dialog.ShowDeckDialog
import com.sybemex.ogole.presentation.game.GameActivity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Jobs 9 to 11: the deck list with the store's prices and purchases, opening a deck, and logging
 * a completed purchase.
 */
@RunWith(HostTestRunner::class)
class StoreJobsTest {
    private val server = TestServer().start()

    @After
    fun stopServer() = server.stop()

    /** DecksActivity from its Intent, once the list is published (after the store answered). */
    private fun openDecks(): DecksActivity {
        // The test waits until the list shows rows, because the rows are published only after the
        // store has answered.
        val decks = Robolectric.buildActivity(DecksActivity::class.java).setup().get()
        idleUntil("deck list") { decks.shownDecks().isNotEmpty() }
        return decks
    }

    /** Each shown deck item's title with its button text. */
    private fun DecksActivity.shownDecks(): Map<String, String> {
        // Only the RecyclerView's attached children are read. associate keys by title, so two rows
        // with the same title would collapse into one entry.
        val list = findViewById<RecyclerView>(R.id.recyclerDecks)
        return (0 until list.childCount).map { list.getChildAt(it) }.associate {
            it.findViewById<TextView>(R.id.deckName).text.toString() to
                it.findViewById<TextView>(R.id.buttonBuy).text.toString()
        }
    }

    /** Taps the deck item with that title and returns the deck dialog it opens. */
    private fun DecksActivity.tapDeck(title: String): ShowDeckDialog {
        // The tap goes to the item's R.id.constraint view; single() fails if no attached row, or
        // more than one, has the title.
        val list = findViewById<RecyclerView>(R.id.recyclerDecks)
        (0 until list.childCount).map { list.getChildAt(it) }
            .single { it.findViewById<TextView>(R.id.deckName).text == title }
            .findViewById<View>(R.id.constraint).performClick()
        // The 400 ms of idling covers the tap handling before the dialog fragment is looked up.
        idle(400)
        return supportFragmentManager.fragments.filterIsInstance<ShowDeckDialog>().single()
    }

    /**
     * requireDialog() throws if the fragment has no dialog.
     */
    private fun ShowDeckDialog.text(id: Int) = requireDialog().findViewById<TextView>(id).text.toString()

    @Test
    fun storePricesReplaceTheServersAndAnOwnedDeckShowsPlay() {
        // Store prices take the place of the server's: Animals shows "US$ 1.99", not "R$ 4,99".
        // Food, already granted, shows Play, and Free shows Free.
        Store.addProduct("deck_animals", "US$ 1.99")
        Store.addProduct("deck_food", "US$ 0.99")
        Store.addProduct("todos_baralho", "US$ 5.99")
        val food = Store.grantPurchase("deck_food")

        val decks = openDecks()

        assertEquals(
            mapOf("Free" to "Free", "Animals" to "US$ 1.99", "Food" to "Play", "All decks" to "US$ 5.99"),
            decks.shownDecks()
        )
        // The granted purchase's token is acknowledged on opening, and it is the only
        // acknowledgement.
        assertEquals(listOf(food.purchaseToken), Store.acknowledged())
    }

    @Test
    fun theBundleMarksEveryDeckPurchasedAndLeavesTheList() {
        Store.addProduct("todos_baralho", "US$ 5.99")
        // Only the bundle is granted, but both paid decks show Play, and the bundle's own row is
        // missing from the three-entry map.
        Store.grantPurchase("todos_baralho")

        val decks = openDecks()

        assertEquals(mapOf("Free" to "Free", "Animals" to "Play", "Food" to "Play"), decks.shownDecks())
    }

    @Test
    fun playOnTheFreeDeckOpensTheGameWithThatDeck() {
        val decks = openDecks()

        val dialog = decks.tapDeck("Free")
        assertEquals("Free", dialog.text(R.id.deckTitle))
        assertEquals("Sub 1", dialog.text(R.id.deckSubtitle))
        assertEquals(decks.getString(R.string.play), dialog.text(R.id.buttonText))

        // R.id.button is the dialog's action; for the free deck it starts GameActivity with deck
        // id 1 under the "deck" extra.
        dialog.requireDialog().findViewById<View>(R.id.button).performClick()
        idle(400)
        val started = shadowOf(decks).nextStartedActivity
        assertEquals(GameActivity::class.java.name, started.component?.className)
        assertEquals(1, (started.getSerializableExtra("deck") as Deck).id)
    }

    @Test
    fun buyOnAPaidDeckLaunchesTheStoreFlowWhichEndsUnpaid() {
        Store.addProduct("deck_animals", "US$ 1.99")
        val decks = openDecks()

        val dialog = decks.tapDeck("Animals")
        assertEquals("Animals", dialog.text(R.id.deckTitle))
        assertEquals(decks.getString(R.string.buy), dialog.text(R.id.buttonText))

        dialog.requireDialog().findViewById<View>(R.id.button).performClick()
        // Tapping Buy on Animals launches one store flow for deck_animals. The flow is left
        // unfinished, so nothing starts, nothing is logged and nothing is acknowledged.
        idleUntil("purchase flow") { Store.launchedFlows().isNotEmpty() }
        idle(300)
        assertEquals(listOf("deck_animals"), Store.launchedFlows())
        assertNull(shadowOf(decks).nextStartedActivity)
        assertTrue(server.server.purchases().isEmpty())
        assertTrue(Store.acknowledged().isEmpty())
    }

    @Test
    fun aCompletedPurchaseIsLoggedOnTheServerAndAcknowledged() {
        Store.addProduct("deck_animals", "US$ 1.99")
        openDecks()

        // The purchase completes while the list is open. The test then waits for both the server
        // log and the acknowledgement, which may arrive in either order.
        val purchase = Store.completePurchase("deck_animals")
        idleUntil("log and acknowledgement") {
            server.server.purchases().isNotEmpty() && Store.acknowledged().isNotEmpty()
        }
        idle(300)

        // The expected date uses SimpleDateFormat's default time zone with a US locale, so the
        // server must have received the purchase time formatted the same way.
        val date = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date(purchase.purchaseTime))
        assertEquals(
            listOf(
                mapOf(
                    "product_identifier" to "deck_animals",
                    "transaction_identifier" to purchase.purchaseToken,
                    "transaction_date" to date,
                    "plataform" to "Android"
                )
            ),
            server.server.purchases()
        )
        assertEquals(listOf(purchase.purchaseToken), Store.acknowledged())
    }
}
