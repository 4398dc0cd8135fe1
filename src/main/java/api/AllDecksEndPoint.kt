/*
 * Declares the HTTP calls that Retrofit turns into requests, and each returns an RxJava Single
 * that emits one parsed response. Lists are fetched with GET, while reports and purchases are sent
 * as form-encoded POST fields.
 */
package api

import io.reactivex.Single
import responses.DeckResponse
import responses.PopupResponse
import responses.WorkedResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * Interface for reaching the EndPoint with Retrofit 2.
 */
interface AllDecksEndPoint {

    /**
     * The get: target puts GET on the property getter, so each read of the property builds a new
     * request.
     */
    @get:GET("getAllDecks")
    val allDecks: Single<List<DeckResponse>>

    @get:GET("getAllPopups")
    val allPopups: Single<List<PopupResponse>>

    @FormUrlEncoded
    @POST("logReportTranslate/")
    fun report(@Field("message") message: String, @Field("card") card: Int): Single<WorkedResponse>

    @FormUrlEncoded
    @POST("logPurchase/")
    fun logPurchase(
        @Field("product_identifier") productIdentifier: String,
        @Field("transaction_identifier") transactionIdentifier: String,
        @Field("transaction_date") transactionDate: String,
        @Field("plataform") platform: String
    ): Single<WorkedResponse>

}
