// Stand-in for com.android.billingclient.api.PurchasesUpdatedListener of Google Play Billing,
// which is a store service and not served here. Told how each purchase flow ended: OK with the
// new purchases, or another BillingResponseCode and no list.
package com.android.billingclient.api

fun interface PurchasesUpdatedListener {

    fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?)
}
