/*
 * Holds the deck list state for the decks screen and exposes it as LiveData. allDecks loads decks
 * off the main thread and caches them in mDecks. The screen then uses getGoogleIds, setPrice and
 * setPurchase to add store data to that cached list. setPurchase is what finally publishes the
 * list through decks and clears the loading flag. Because of this, those calls only act on decks
 * after a Success result has filled mDecks. Clicks open a deck dialog, and starting a deck either
 * navigates to the game or asks for a purchase.
 */
package com.sybemex.ogole.presentation.decks

import android.app.Application
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sybemex.domain.model.Deck
import com.sybemex.domain.usecase.FirstTimeUseCase
import com.sybemex.domain.usecase.GetAllDecksUseCase
import com.sybemex.domain.usecase.LogPurchaseUseCase
import com.sybemex.ogole.ext.addToComposite
import com.sybemex.ogole.presentation.BaseViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class DecksViewModel @Inject constructor(private val router: DecksRouter, private val getAllDecksUseCase: GetAllDecksUseCase,
                                         private val firstTimeUseCase: FirstTimeUseCase, private val logPurchaseUseCase: LogPurchaseUseCase,
                                         application: Application) : BaseViewModel(application) {

    private val mutableDecks = MutableLiveData<List<Deck>>().apply {
        value = null
    }

    private val mutableFailure = MutableLiveData<Boolean>().apply {
        value = false
    }

    private val mutableDeckDialog = MutableLiveData<Deck>().apply {
        value = null
    }

    private val mutablePurchaseDeck = MutableLiveData<Deck>().apply {
        value = null
    }

    private val mutableLoadDecks = MutableLiveData<Boolean>().apply {
        value = false
    }

    private val mutableShowWarning = MutableLiveData<Boolean>().apply {
        value = false
    }

    val decks: LiveData<List<Deck>> = mutableDecks

    val failure: LiveData<Boolean> = mutableFailure

    val deckDialog: LiveData<Deck> = mutableDeckDialog

    val purchaseDeck: LiveData<Deck> = mutablePurchaseDeck

    val loadDecks: LiveData<Boolean> = mutableLoadDecks

    val showWarning: LiveData<Boolean> = mutableShowWarning

    /**
     * This flag is public and mutable. It turns true on Loading and returns to false only in
     * setPurchase or on Failure; Success leaves it true.
     */
    val nonBlockingLoad = MutableLiveData<Boolean>().apply { value = false }

    /**
     * This is the working list. decks is posted with this same instance, not a copy.
     */
    private val mDecks = ArrayList<Deck>()

    /**
     * Each pair is (store id, price). Ids that match no deck are ignored, and if two decks share
     * an id, only the first one gets the price.
     */
    fun setPrice(prices: List<Pair<String, String>>) {
        prices.forEach {
            mDecks.firstOrNull { d -> d.idGoogle == it.first }?.price = it.second
        }
    }

    fun bound() {
        mutableShowWarning.postValue(firstTimeUseCase.execute())
    }

    fun onInfoClicked() {
        mutableShowWarning.postValue(true)
    }

    /**
     * Decks without idGoogle are skipped, so the result can be shorter than mDecks.
     */
    fun getGoogleIds(): List<String> {
        return mDecks.filter { it.idGoogle != null }.map { it.idGoogle!! }
    }

    fun setPurchase(purchasedList: List<String>) {
        // Everything owned: unlock every deck and drop the last entry of the list
        if (purchasedList.contains("todos_baralho") || purchasedList.size == mDecks.size - 1) {
            mDecks.forEach { it.isPurchased = true }
            mDecks.removeAt(mDecks.size - 1)
        } else {
            // A deck whose idGoogle is null never matches here, because purchasedList holds only
            // non-null strings.
            mDecks.filter { purchasedList.contains(it.idGoogle) }.forEach { it.isPurchased = true }
        }

        mutableDecks.postValue(mDecks)
        nonBlockingLoad.postValue(false)
    }

    fun logPurchase(productIdentifier: String, transactionIdentifier: String,
                    transactionDate: String, platform: String) {
        logPurchaseUseCase
                .execute(productIdentifier, transactionIdentifier, transactionDate, platform)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    Log.i("log worked", "true")
                }
                .addToComposite(disposables)
    }

    fun allDecks() {
        getAllDecksUseCase.execute()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    handleDeckResult(it)
                }
                .addToComposite(disposables)
    }

    /**
     * On Success, mDecks is replaced and loadDecks signals the screen. decks itself is not posted
     * here; setPurchase does that later.
     */
    private fun handleDeckResult(result: GetAllDecksUseCase.Result) {
        when (result) {
            is GetAllDecksUseCase.Result.Loading -> {
                nonBlockingLoad.postValue(true)
            }
            is GetAllDecksUseCase.Result.Success -> {
                mDecks.clear()
                mDecks.addAll(result.decks)
                mutableLoadDecks.postValue(true)
            }
            is GetAllDecksUseCase.Result.Failure -> {
                mutableFailure.postValue(true)
                nonBlockingLoad.postValue(false)
            }

        }
    }

    override fun onClickItem(item: Any) {
        super.onClickItem(item)
        // An item that is not a Deck throws ClassCastException here.
        val deck = item as Deck
        mutableDeckDialog.postValue(deck)
    }

    fun onStartClicked(deck: Deck) {
        // A free or purchased deck is passed to the game as a Serializable under "deck". Any other
        // deck is posted to purchaseDeck instead.
        if (deck.isPurchased || deck.isFree) {
            val bundle = Bundle()
            bundle.putSerializable("deck", deck)
            router.navigate(DecksRouter.Route.GAME, bundle)
        } else mutablePurchaseDeck.postValue(deck)
    }

    fun onBackClicked() {
        router.goBack()
    }

}
