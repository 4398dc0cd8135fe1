package api

import io.reactivex.Single
import javax.inject.Inject
import responses.DeckResponse
import responses.PopupResponse
import responses.WorkedResponse

/**
 * Class used to retrieve information from EndPoint.
 */
class AllDecksApi @Inject constructor(private val allDecksEndPoint: AllDecksEndPoint) {

    /**
     * Retrieve all decks from the EndPoint.
     */
    fun getAllDecks(): Single<List<DeckResponse>> {
        // Nothing is requested until the returned Single is subscribed.
        return allDecksEndPoint.allDecks
    }

    /**
     * Report a translation problem for a card.
     */
    fun report(card: Int, message: String): Single<WorkedResponse> {
        // The endpoint takes the message before the card, so the arguments are swapped here to
        // match.
        return allDecksEndPoint.report(message, card)
    }

    /**
     * Register a purchase of the product.
     */
    fun logPurchase(
        productIdentifier: String,
        transactionIdentifier: String,
        transactionDate: String,
        platform: String
    ): Single<WorkedResponse> {
        // The four values are passed on in this order as form fields.
        return allDecksEndPoint.logPurchase(productIdentifier, transactionIdentifier, transactionDate, platform)
    }

    /**
     * Get all popups from the EndPoint.
     */
    fun getAllPopups(): Single<List<PopupResponse>> {
        return allDecksEndPoint.allPopups
    }
}
