/*
 * Converts parsed deck responses into domain Deck objects one for one, keeping list order and
 * size; each deck's nested card list goes through the injected CardMapper.
 */
package mapper

import com.sybemex.domain.model.Deck

import javax.inject.Inject

import responses.DeckResponse

class AllDecksMapper @Inject constructor(
    private val cardMapper: CardMapper
) {

    fun map(responseList: List<DeckResponse>): List<Deck> {
        return responseList.map { response: DeckResponse ->
            map(response)
        }
    }


    /**
     * Deck takes its arguments by position, so idGoogle is passed last here, unlike its place in
     * DeckResponse.
     */
    fun map(response: DeckResponse): Deck {
        return Deck(
            response.id,
            response.title,
            response.subtitle,
            response.icon,
            response.isFree,
            response.price,
            response.idApple,
            response.createdAt,
            response.updatedAt,
            cardMapper.map(response.cards),
            response.idGoogle
        )
    }
}
