// Stand-in for the Kotlin extensions of Google Play Billing (billing-ktx), which is a store
// service and not served here: suspending forms of the client's product query and purchase
// acknowledgement. The store stand-in answers at once.
package com.android.billingclient.api

/** The asked products of params.skuType that the store sells, in the asked order. */
suspend fun BillingClient.querySkuDetails(params: SkuDetailsParams): SkuDetailsResult =
    answerSkuDetails(params)

/** Confirms the purchase with params.purchaseToken; ITEM_NOT_OWNED when no purchase has it. */
suspend fun BillingClient.acknowledgePurchase(params: AcknowledgePurchaseParams): BillingResult =
    acknowledge(params)
