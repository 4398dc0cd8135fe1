// Stand-in for com.android.billingclient.api.BillingClientStateListener of Google Play Billing,
// which is a store service and not served here. Told when BillingClient.startConnection has
// connected, or when the connection is lost.
package com.android.billingclient.api

interface BillingClientStateListener {

    fun onBillingSetupFinished(billingResult: BillingResult)

    fun onBillingServiceDisconnected()
}
