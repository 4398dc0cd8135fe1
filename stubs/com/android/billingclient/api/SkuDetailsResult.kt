// Stand-in for com.android.billingclient.api.SkuDetailsResult of Google Play Billing, which is
// a store service and not served here. Answer of BillingClient.querySkuDetails.
package com.android.billingclient.api

class SkuDetailsResult(
    val billingResult: BillingResult,
    /** The asked products that the store sells, or null when the query failed. */
    val skuDetailsList: List<SkuDetails>?
)
