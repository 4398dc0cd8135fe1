/*
 * Declares the data operations the use cases call. Deck and popup lists, purchase logging and card
 * reports come back as RxJava Singles, while popup ids and the first-time flag are read and
 * written synchronously.
 */
package com.sybemex.domain.repository

import com.sybemex.domain.model.Deck
import com.sybemex.domain.model.Popup
import com.sybemex.domain.model.Worked
import io.reactivex.Single
import org.json.JSONException

interface AllDecksRepository {
    fun getAllDecks(): Single<List<Deck>>
    fun getAllPopups(): Single<List<Popup>>
    /**
     * The popup use case reads these ids as popups already shown, and setPopup declares the same
     * JSONException.
     */
    @Throws(JSONException::class)
    fun getPopups(): List<Int>
    @Throws(JSONException::class)
    fun setPopup(id: Int)
    fun setFirstTime(string: String)
    fun isFirstTime(): Boolean
    fun logPurchase(
        productIdentifier: String,
        transactionIdentifier: String,
        transactionDate: String,
        platform: String
    ): Single<Worked>

    fun report(card: Int, message: String): Single<Worked>
}
