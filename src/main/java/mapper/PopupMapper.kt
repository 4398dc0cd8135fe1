/*
 * Converts parsed popup responses into domain Popup objects field by field, mapping lists element
 * by element so order and size are kept.
 */
package mapper

import com.sybemex.domain.model.Popup

import javax.inject.Inject

import responses.PopupResponse

class PopupMapper @Inject constructor() {

    fun map(responseList: List<PopupResponse>): List<Popup> {
        return responseList.map { response: PopupResponse ->
            map(response)
        }
    }


    fun map(response: PopupResponse): Popup {
        return Popup(
            response.id,
            response.title,
            response.icon,
            response.text,
            response.buttonText
        )
    }
}
