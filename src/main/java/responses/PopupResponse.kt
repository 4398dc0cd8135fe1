/*
 * Gson model of a popup; the button_text key maps to buttonText.
 */
package responses

import com.google.gson.annotations.SerializedName

class PopupResponse(
    val id: Int,
    val title: String,
    val icon: String,
    val text: String,
    @SerializedName("button_text")
    val buttonText: String
)
