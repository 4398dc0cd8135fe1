// Stand-in for com.android.billingclient.api.BillingResult of Google Play Billing, which is a
// store service and not served here. The answer to a billing call: a BillingResponseCode and a
// message for developers.
package com.android.billingclient.api

class BillingResult(
    val responseCode: Int,
    val debugMessage: String = ""
)
