/*
 * Keeps the game deck and turns button clicks into Boolean LiveData flags for the screen to
 * observe. bound stores a shuffled copy with a placeholder card at index 0, and cardCount counts
 * that card too; goToReport sends one card to the report screen in a bundle under "card".
 */
package com.sybemex.ogole.presentation.game

import android.app.Application
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sybemex.domain.model.Card
import com.sybemex.domain.model.Deck
import com.sybemex.ogole.presentation.BaseViewModel
import javax.inject.Inject

class GameViewModel @Inject constructor(private val router: GameRouter, application: Application) :
    BaseViewModel(application) {
    val deck = MutableLiveData<Deck?>(null)
    private val rewindData = MutableLiveData(false)
    val rewind: LiveData<Boolean>
        get() = rewindData
    private val swipeData = MutableLiveData(false)
    val swipe: LiveData<Boolean>
        get() = swipeData
    private val startOverData = MutableLiveData(false)
    val startOver: LiveData<Boolean>
        get() = startOverData
    private val reportData = MutableLiveData(false)
    val report: LiveData<Boolean>
        get() = reportData

    fun onBackClicked() {
        router.goBack()
    }

    fun cardCount(): Int {
        // Throws if called before bound has set the deck.
        return deck.value!!.cards.size
    }

    fun bound(deck: Deck) {
        val newDeck: Deck = deck.copy()
        val cards: MutableList<Card> = ArrayList(newDeck.cards.shuffled())
        // placeholder card at the front of the shuffled deck
        val card = Card(0, null, null, null, null, null)
        // A three-card deck becomes four entries with the placeholder first, so cardCount returns
        // 4.
        cards.add(0, card)
        newDeck.cards = cards
        this.deck.value = newDeck
    }

    fun onClickRewind() {
        rewindData.value = true
    }

    fun onClickSwipe() {
        swipeData.value = true
    }

    fun onClickStartOver() {
        startOverData.value = true
    }

    fun onReportClicked() {
        // Uses postValue, unlike the other flags, so it may be called off the main thread; the
        // change is delivered later on the main thread.
        reportData.postValue(true)
    }

    fun goToReport(card: Card) {
        router.navigate(GameRouter.Route.REPORT, bundleOf("card" to card))
    }
}
