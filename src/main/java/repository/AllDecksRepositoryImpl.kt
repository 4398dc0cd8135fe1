/*
 * Implements the deck repository by calling the injected API and mapping each Single result to
 * domain models through the injected mappers. It also keeps local state in SessionManager: the
 * first-time flag and the popup ids. The popup ids are stored as one JSON array string under the
 * "popup" key, which setPopup appends to and getPopups reads back.
 */
package repository

import api.AllDecksApi

import com.sybemex.domain.model.Deck
import com.sybemex.domain.model.Popup
import com.sybemex.domain.model.Worked
import com.sybemex.domain.repository.AllDecksRepository

import io.reactivex.Single

import javax.inject.Inject

import mapper.AllDecksMapper
import mapper.PopupMapper
import mapper.WorkedMapper

import org.json.JSONArray

import storage.SessionManager

class AllDecksRepositoryImpl @Inject constructor(
    private val decksApi: AllDecksApi,
    private val decksMapper: AllDecksMapper,
    private val workedMapper: WorkedMapper,
    private val popupMapper: PopupMapper,
    private val sessionManager: SessionManager
) : AllDecksRepository {
    override fun getAllDecks(): Single<List<Deck>> {
        return decksApi.getAllDecks()
            .map(decksMapper::map)
    }

    override fun report(
        card: Int,
        message: String
    ): Single<Worked> {
        return decksApi.report(
            card,
            message
        )
            .map(workedMapper::map)
    }

    override fun isFirstTime(): Boolean {
        return sessionManager.isFirstTime()
    }

    override fun setFirstTime(string: String) {
        sessionManager.setFirstTime(string)
    }

    override fun logPurchase(
        productIdentifier: String,
        transactionIdentifier: String,
        transactionDate: String,
        platform: String
    ): Single<Worked> {
        return decksApi.logPurchase(
            productIdentifier,
            transactionIdentifier,
            transactionDate,
            platform
        )
            .map(workedMapper::map)
    }

    override fun getAllPopups(): Single<List<Popup>> {
        return decksApi.getAllPopups()
            .map(popupMapper::map)
    }

    /**
     * Reads the stored array, or starts an empty one when the key is absent, appends id and writes
     * the whole array back. Ids are not deduplicated, so a stored "[3]" plus setPopup(5) gives
     * "[3,5]", and calling setPopup(3) again adds a second 3.
     */
    override fun setPopup(id: Int) {
        var popupsString = sessionManager.getString("popup")
        var popups: JSONArray
        if (popupsString != null) {
            popups =  JSONArray(popupsString)
        } else {
            popups = JSONArray()
        }
        popups.put(id)
        popupsString = popups.toString()
        sessionManager.putString("popup", popupsString)
    }

    /**
     * Parses the stored array back into a list of Ints, casting each element. It returns an empty
     * list when nothing has been stored yet.
     */
    override fun getPopups(): List<Int> {
        val popupsString = sessionManager.getString("popup")
        if (popupsString != null) {
            val popups = JSONArray(popupsString)
            val popupsList = ArrayList<Int>()
            for(i in 0 until popups.length()) {
                popupsList.add(popups.get(i) as Int)
            }
            return popupsList
        }
        return listOf<Int>()
    }
}
