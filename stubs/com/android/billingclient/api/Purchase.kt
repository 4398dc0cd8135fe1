// Stand-in for com.android.billingclient.api.Purchase of Google Play Billing, which is a store
// service and not served here. One product the player bought, as the store reports it; the
// store stand-in (BillingClient.Store) makes them.
package com.android.billingclient.api

/**
 * Made from fields; the library builds Purchase from JSON and a signature.
 */
class Purchase(
    val sku: String,
    val purchaseToken: String,
    /** When it was bought, in milliseconds since the epoch. */
    val purchaseTime: Long,
    /** One of [PurchaseState]. */
    val purchaseState: Int,
    val isAcknowledged: Boolean
) {

    object PurchaseState {
        const val UNSPECIFIED_STATE = 0
        const val PURCHASED = 1
        const val PENDING = 2
    }

    /** Answer of BillingClient.queryPurchases: the purchases owned, or null when it failed. */
    class PurchasesResult(val purchasesList: List<Purchase>?)
}
