/*
 * Converts parsed card responses into domain Card objects field by field, keeping list order and
 * size; AllDecksMapper calls the list overload for each deck's cards.
 */
package mapper

import com.sybemex.domain.model.Card

import javax.inject.Inject

import responses.CardResponse

class CardMapper @Inject constructor() {

    fun map(responseList: List<CardResponse>): List<Card> {
        return responseList.map { response: CardResponse ->
            map(response)
        }
    }


    fun map(response: CardResponse): Card {
        return Card(
            response.id,
            response.title,
            response.icon,
            response.createdAt,
            response.updatedAt,
            response.deck
        )
    }
}
