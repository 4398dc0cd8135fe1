/*
 * Host tests for the domain rules, run against the app's real repository, mappers and
 * SessionManager with a scripted endpoint. RulesEndPoint answers every call from fixed lists or
 * with one error, and records the two write calls. The builder functions make responses whose
 * fields carry their id, so each mapped field can be traced back. Use cases are read through test
 * observers, which must see Loading, then Success or Failure, and no error.
 */
package com.sybemex.ogole

import api.AllDecksApi
import api.AllDecksEndPoint
import com.sybemex.domain.model.Card
import com.sybemex.domain.model.Deck
import com.sybemex.domain.model.Popup
import com.sybemex.domain.model.Worked
import com.sybemex.domain.usecase.FirstTimeUseCase
import com.sybemex.domain.usecase.GetAllDecksUseCase
import com.sybemex.domain.usecase.GetAllPopupsUseCase
import com.sybemex.domain.usecase.LogPurchaseUseCase
import com.sybemex.domain.usecase.ReportUseCase
import io.reactivex.Single
import java.io.IOException
import java.util.Collections
import mapper.AllDecksMapper
import mapper.CardMapper
import mapper.PopupMapper
import mapper.WorkedMapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import repository.AllDecksRepositoryImpl
import responses.CardResponse
import responses.DeckResponse
import responses.PopupResponse
import responses.WorkedResponse
import storage.SessionManager

/** The game server's endpoint for rule tests: fixed answers, or one error for every call; calls recorded. */
class RulesEndPoint(
    private val decks: List<DeckResponse> = emptyList(),
    private val popups: List<PopupResponse> = emptyList(),
    private val error: Throwable? = null
) : AllDecksEndPoint {
    /**
     * Only report and logPurchase append here; reading allDecks or allPopups records nothing.
     */
    val calls: MutableList<List<Any>> = Collections.synchronizedList(ArrayList())

    /**
     * With error set, every call fails with that same Throwable; otherwise the value is wrapped as
     * is.
     */
    private fun <T : Any> answer(value: T): Single<T> = error?.let { Single.error<T>(it) } ?: Single.just(value)

    /**
     * Getters, so each read builds a new Single.
     */
    override val allDecks: Single<List<DeckResponse>> get() = answer(decks)
    override val allPopups: Single<List<PopupResponse>> get() = answer(popups)

    override fun report(message: String, card: Int): Single<WorkedResponse> {
        calls.add(listOf("report", message, card))
        // Writes always answer success unless error is set.
        return answer(WorkedResponse(true))
    }

    override fun logPurchase(
        productIdentifier: String, transactionIdentifier: String, transactionDate: String, platform: String
    ): Single<WorkedResponse> {
        calls.add(listOf("logPurchase", productIdentifier, transactionIdentifier, transactionDate, platform))
        return answer(WorkedResponse(true))
    }
}

/** The app's repository over the given endpoint and a real SessionManager on the host's Application. */
fun rulesRepository(endPoint: AllDecksEndPoint) = AllDecksRepositoryImpl(
    AllDecksApi(endPoint), AllDecksMapper(CardMapper()), WorkedMapper(), PopupMapper(),
    SessionManager(RuntimeEnvironment.getApplication())
)

/**
 * Every text field carries the id: id 201 gives title Card 201 and icon c201.png.
 */
fun cardResponse(id: Int, deck: Int) = CardResponse(id, "Card $id", "c$id.png", "created $id", "updated $id", deck)

/**
 * DeckResponse takes idApple before idGoogle, the reverse of this function's parameters. Each deck
 * gets three cards numbered id*100+1 to id*100+3, so deck 2 gets 201, 202 and 203.
 */
fun deckResponse(id: Int, free: Boolean, price: String?, idGoogle: String?, idApple: String? = null) = DeckResponse(
    id, "Deck $id", "Sub $id", "d$id.png", free, price, idApple, idGoogle, "created $id", "updated $id",
    listOf(cardResponse(id * 100 + 1, id), cardResponse(id * 100 + 2, id), cardResponse(id * 100 + 3, id))
)

fun popupResponse(id: Int) = PopupResponse(id, "Title $id", "p$id.png", "Text $id", "Button $id")

/** The rules under jobs 2, 8, 11 and 15: shown popups, the first-visit flag, use case results, mappers. */
@RunWith(HostTestRunner::class)
class DomainRulesTest {
    @Test
    fun popupsAlreadyShownAreSkippedAndTheNewOnesRemembered() {
        val repository = rulesRepository(RulesEndPoint(popups = listOf(1, 2, 3).map(::popupResponse)))
        // Nothing is stored before any popup is marked.
        assertEquals(emptyList<Int>(), repository.getPopups())

        repository.setPopup(7)
        repository.setPopup(2)
        assertEquals("kept in the order stored, not sorted", listOf(7, 2), repository.getPopups())

        // The use case marks shown popups through this same repository, which the list checks
        // after it rely on.
        val useCase = GetAllPopupsUseCase(repository)
        val first = useCase.execute().test()
        first.assertNoErrors().assertComplete()
        assertEquals(2, first.valueCount())
        assertEquals(GetAllPopupsUseCase.Result.Loading, first.values()[0])
        val shown = (first.values()[1] as GetAllPopupsUseCase.Result.Success).popups
        // The server has 1, 2 and 3, and 2 is stored, so only 1 and 3 are shown; they are then
        // appended after 7 and 2.
        assertEquals(listOf(1, 3), shown.map { it.id })
        assertEquals(listOf(7, 2, 1, 3), repository.getPopups())

        repository.setPopup(1)
        assertEquals("duplicates kept", listOf(7, 2, 1, 3, 1), repository.getPopups())

        // All of 1, 2 and 3 are stored now, so Success carries an empty list and nothing is
        // appended.
        useCase.execute().test().assertNoErrors()
            .assertValues(GetAllPopupsUseCase.Result.Loading, GetAllPopupsUseCase.Result.Success(emptyList()))
        assertEquals(listOf(7, 2, 1, 3, 1), repository.getPopups())

        val offline = IOException("offline")
        // A failed request arrives as a Failure value and the stream completes; it never reaches
        // onError.
        GetAllPopupsUseCase(rulesRepository(RulesEndPoint(error = offline))).execute().test().assertNoErrors()
            .assertComplete()
            .assertValues(GetAllPopupsUseCase.Result.Loading, GetAllPopupsUseCase.Result.Failure(offline))
        assertEquals("nothing marked on a failure", listOf(7, 2, 1, 3, 1), repository.getPopups())
    }

    @Test
    fun useCasesEmitLoadingThenSuccessOrFailureAndNeverAnError() {
        // One free deck with id 1 and no price or store ids.
        val server = RulesEndPoint(decks = listOf(deckResponse(1, true, null, null)))
        val online = rulesRepository(server)
        val offlineError = IOException("offline")
        val offline = rulesRepository(RulesEndPoint(error = offlineError))

        // The predicate checks only the deck ids, since Success holds whole Deck objects.
        GetAllDecksUseCase(online).execute().test().assertNoErrors().assertComplete()
            .assertValueAt(0, GetAllDecksUseCase.Result.Loading)
            .assertValueAt(1) { it is GetAllDecksUseCase.Result.Success && it.decks.map(Deck::id) == listOf(1) }
            .assertValueCount(2)
        // The Failure carries the very exception the endpoint raised.
        GetAllDecksUseCase(offline).execute().test().assertNoErrors().assertComplete()
            .assertValues(GetAllDecksUseCase.Result.Loading, GetAllDecksUseCase.Result.Failure(offlineError))

        // The purchase arguments reach the endpoint unchanged, as the recorded call below shows.
        LogPurchaseUseCase(online).execute("deck_food", "GPA.1", "2021-05-01", "android").test()
            .assertNoErrors().assertComplete()
            .assertValues(LogPurchaseUseCase.Result.Loading, LogPurchaseUseCase.Result.Success(Worked(true)))
        // Checked before the report calls, so the list holds only the purchase, with its arguments
        // in order.
        assertEquals(listOf(listOf("logPurchase", "deck_food", "GPA.1", "2021-05-01", "android")), server.calls)
        LogPurchaseUseCase(offline).execute("deck_food", "GPA.1", "2021-05-01", "android").test()
            .assertNoErrors().assertComplete()
            .assertValues(LogPurchaseUseCase.Result.Loading, LogPurchaseUseCase.Result.Failure(offlineError))

        // Only the Result values are checked for report; the recorded arguments are not.
        ReportUseCase(online).execute(101, "wrong word").test().assertNoErrors().assertComplete()
            .assertValues(ReportUseCase.Result.Loading, ReportUseCase.Result.Success(Worked(true)))
        ReportUseCase(offline).execute(101, "wrong word").test().assertNoErrors().assertComplete()
            .assertValues(ReportUseCase.Result.Loading, ReportUseCase.Result.Failure(offlineError))
    }

    @Test
    fun mappersPutEachFieldInItsPlace() {
        val deck = AllDecksMapper(CardMapper()).map(
            listOf(deckResponse(2, false, "R$ 4,99", "google_2", "apple_2"), deckResponse(3, true, null, null))
        )
        // Mapped decks keep the input order.
        assertEquals(listOf(2, 3), deck.map(Deck::id))
        // The response has no field for isPurchased or isDrawable, yet both come out false.
        assertEquals(
            Deck(
                id = 2, title = "Deck 2", subtitle = "Sub 2", icon = "d2.png", isFree = false, price = "R$ 4,99",
                idApple = "apple_2", createdAt = "created 2", updatedAt = "updated 2", idGoogle = "google_2",
                cards = listOf(201, 202, 203).map {
                    Card(id = it, title = "Card $it", icon = "c$it.png", createdAt = "created $it",
                        updatedAt = "updated $it", deck = 2)
                },
                isPurchased = false, isDrawable = false
            ),
            deck[0]
        )

        // Popup fields map one to one, in input order.
        assertEquals(
            listOf(
                Popup(id = 4, title = "Title 4", icon = "p4.png", text = "Text 4", buttonText = "Button 4"),
                Popup(id = 5, title = "Title 5", icon = "p5.png", text = "Text 5", buttonText = "Button 5")
            ),
            PopupMapper().map(listOf(popupResponse(4), popupResponse(5)))
        )
    }

    @Test
    fun firstTimeIsTrueOnceThenFalseAcrossANewSessionManager() {
        val endPoint = RulesEndPoint()
        // Nothing is stored yet, so the first call is true and stores the flag; the second call
        // sees it.
        val useCase = FirstTimeUseCase(rulesRepository(endPoint))
        assertTrue(useCase.execute())
        assertFalse(useCase.execute())
        assertFalse("a new SessionManager reads the stored flag", FirstTimeUseCase(rulesRepository(endPoint)).execute())
    }
}
