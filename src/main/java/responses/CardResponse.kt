/*
 * Gson model of one card in the API response; @SerializedName maps the snake_case timestamp keys.
 */
package responses

import com.google.gson.annotations.SerializedName

data class CardResponse(
    val id: Int,
    val title: String,
    val icon: String,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("updated_at")
    val updatedAt: String,
    val deck: Int
)
