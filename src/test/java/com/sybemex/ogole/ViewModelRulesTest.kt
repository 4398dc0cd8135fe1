/*
 * Checks four rules of the deck game's screens on the JVM, with one Robolectric activity serving
 * as context and as the host each router holds weakly. The deck rules run DecksViewModel over a
 * repository whose end point serves serverDecks: allDecks() loads them, and decks are published
 * only after setPurchase, with setPrice called first where prices matter. GameViewModel is checked
 * on the card stack it builds from a bound deck. ReportViewModel is checked on when confirm
 * reaches the end point, and DeckAdapter on the text of each deck's buy button.
 */
package com.sybemex.ogole

import android.app.Activity
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sybemex.domain.model.Card
import com.sybemex.domain.model.Deck
import com.sybemex.domain.usecase.FirstTimeUseCase
import com.sybemex.domain.usecase.GetAllDecksUseCase
import com.sybemex.domain.usecase.LogPurchaseUseCase
import com.sybemex.domain.usecase.ReportUseCase
import com.sybemex.ogole.presentation.adapter.DeckAdapter
import com.sybemex.ogole.presentation.decks.DecksRouter
import com.sybemex.ogole.presentation.decks.DecksViewModel
import com.sybemex.ogole.presentation.game.GameRouter
import com.sybemex.ogole.presentation.game.GameViewModel
import com.sybemex.ogole.presentation.report.ReportRouter
import com.sybemex.ogole.presentation.report.ReportViewModel
import java.lang.ref.WeakReference
import mapper.AllDecksMapper
import mapper.CardMapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/** The rules under jobs 7, 9, 12 and 15: deck buttons, owned decks and prices, the game's stack, reports. */
@RunWith(HostTestRunner::class)
class ViewModelRulesTest {
    private val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val application = activity.application

    /** A free deck, two paid ones and the all-decks bundle last, as the server lists them. */
    private val serverDecks = listOf(
        deckResponse(1, true, null, null),
        deckResponse(2, false, "R$ 4,99", "deck_animals"),
        deckResponse(3, false, "R$ 3,99", "deck_food"),
        deckResponse(4, false, "R$ 9,99", "todos_baralho")
    )

    /** A DecksViewModel whose decks came through allDecks(); nothing is published yet. */
    private fun loadedDecksViewModel(): DecksViewModel {
        val repository = rulesRepository(RulesEndPoint(decks = serverDecks))
        val viewModel = DecksViewModel(
            DecksRouter(WeakReference(activity)), GetAllDecksUseCase(repository), FirstTimeUseCase(repository),
            LogPurchaseUseCase(repository), application
        )
        // Only allDecks() has run here, so loadDecks being true while decks is still null pins the
        // rule that loading alone publishes nothing.
        viewModel.allDecks()
        idleUntil("decks loaded") { viewModel.loadDecks.value == true }
        assertNull("published only after setPurchase", viewModel.decks.value)
        return viewModel
    }

    private fun published(viewModel: DecksViewModel): List<Deck> {
        idleUntil("decks published") { viewModel.decks.value != null }
        return viewModel.decks.value!!
    }

    @Test
    fun ownedDecksAreMarkedPurchasedAndStorePricesReplaceDeckPrices() {
        // Owning the bundle alone, or every paid sku plus one that no deck has, gives the same
        // list: deck 4 is dropped, and decks 1 to 3, the free one included, are purchased.
        for (owned in listOf(listOf("todos_baralho"), listOf("deck_animals", "deck_food", "deck_other"))) {
            val viewModel = loadedDecksViewModel()
            viewModel.setPurchase(owned)
            val decks = published(viewModel)
            assertEquals("$owned: the bundle deck is dropped", listOf(1, 2, 3), decks.map(Deck::id))
            assertTrue("$owned: all purchased", decks.all(Deck::isPurchased))
        }

        val viewModel = loadedDecksViewModel()
        // Traced: deck_food's price becomes US$ 0.99 and deck_unknown matches no deck. With only
        // deck_animals owned, the bundle stays in the list, unpurchased, and free deck 1 keeps its
        // null price.
        viewModel.setPrice(listOf("deck_food" to "US$ 0.99", "deck_unknown" to "US$ 1.99"))
        viewModel.setPurchase(listOf("deck_animals"))
        val decks = published(viewModel)
        assertEquals(listOf(1, 2, 3, 4), decks.map(Deck::id))
        assertEquals(listOf(false, true, false, false), decks.map(Deck::isPurchased))
        assertEquals(listOf(null, "R$ 4,99", "US$ 0.99", "R$ 9,99"), decks.map(Deck::price))
    }

    @Test
    fun aBoundDeckGetsThePlaceholderFirstAndKeepsItsCards() {
        val deck = AllDecksMapper(CardMapper()).map(deckResponse(2, false, "R$ 4,99", "deck_animals"))
        val cardsBefore = deck.cards
        val viewModel = GameViewModel(GameRouter(WeakReference(activity)), application)

        viewModel.bound(deck)

        val stack = viewModel.deck.value!!.cards
        // Card 0 with every field null comes first. The rest are compared sorted by id, so any
        // order of the deck's cards passes, and 3 cards give a count of 4.
        assertEquals(Card(0, null, null, null, null, null), stack[0])
        assertEquals(cardsBefore.sortedBy(Card::id), stack.drop(1).sortedBy(Card::id))
        assertEquals(cardsBefore.size + 1, viewModel.cardCount())
        // bound leaves the given deck alone: it keeps the same list object, still 201, 202, 203 in
        // that order.
        assertSame("the deck passed in keeps its list", cardsBefore, deck.cards)
        assertEquals(listOf(201, 202, 203), deck.cards.map(Card::id))
    }

    @Test
    fun aReportIsSentOnlyWithTextAndCarriesMessageAndCardId() {
        val server = RulesEndPoint()
        val viewModel = ReportViewModel(
            ReportRouter(WeakReference(activity)), ReportUseCase(rulesRepository(server)), application
        )
        viewModel.bound(Card(42, "Cat", "c42.png", "2021", "2021", 2))
        idleUntil("card bound") { viewModel.card.value != null }

        // Whitespace alone counts as no text: confirm gives toast 2, and the end point records no
        // call.
        viewModel.report.value = " \t\n "
        viewModel.confirm()
        idleUntil("toast") { viewModel.toast.value != null }
        assertEquals(2, viewModel.toast.value)
        assertEquals(emptyList<Any>(), server.calls)

        viewModel.report.value = "Gato, not Cão"
        viewModel.confirm()
        // The toast is still 2 from the first confirm, so this waits for 1 rather than for any
        // value; then exactly one call carries the text and card id 42.
        idleUntil("report answered") { viewModel.toast.value == 1 }
        assertEquals(listOf(listOf("report", "Gato, not Cão", 42)), server.calls)
    }

    @Test
    fun aDeckButtonShowsFreeOverPurchasedThenPlayThenThePrice() {
        val mapper = AllDecksMapper(CardMapper())
        // Deck 1 is free, owned and priced at once, so its label shows that free wins over both.
        // Owned deck 2 shows play, and deck 3 shows its price text as given.
        val freeAndOwned = mapper.map(deckResponse(1, true, "R$ 1,00", "deck_free")).apply { isPurchased = true }
        val owned = mapper.map(deckResponse(2, false, "R$ 4,99", "deck_animals")).apply { isPurchased = true }
        val forSale = mapper.map(deckResponse(3, false, "R$ 3,99", "deck_food"))
        val adapter = DeckAdapter(listOf(freeAndOwned, owned, forSale))
        adapter.onButtonClickListener = {}
        val parent = RecyclerView(activity).apply { layoutManager = GridLayoutManager(activity, 2) }

        val shown = (0 until adapter.itemCount).map { position ->
            val holder = adapter.onCreateViewHolder(parent, 0)
            adapter.onBindViewHolder(holder, position)
            holder.itemView.findViewById<TextView>(R.id.buttonBuy)!!.text.toString()
        }
        assertEquals(listOf(activity.getString(R.string.free), activity.getString(R.string.play), "R$ 3,99"), shown)
    }
}
