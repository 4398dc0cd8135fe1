/*
 * Reply body holding the worked flag that WorkedMapper turns into Worked.
 */
package responses

data class WorkedResponse(
    val worked: Boolean
)
