/*
 * Gson model of one deck with its nested cards; snake_case keys map through @SerializedName, and
 * icon, price and both store ids may be null.
 */
package responses

import com.google.gson.annotations.SerializedName

data class DeckResponse(
    val id: Int,
    val title: String,
    val subtitle: String,
    val icon: String?,
    @SerializedName("is_free")
    val isFree: Boolean,
    val price: String?,
    @SerializedName("id_apple")
    val idApple: String?,
    @SerializedName("id_google")
    val idGoogle: String?,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("updated_at")
    val updatedAt: String,
    val cards: List<CardResponse>
)
