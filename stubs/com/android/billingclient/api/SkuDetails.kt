// Stand-in for com.android.billingclient.api.SkuDetails of Google Play Billing, which is a
// store service and not served here. A product of the store's catalogue with its price, as
// BillingClient.querySkuDetails answers it.
package com.android.billingclient.api

class SkuDetails(
    val sku: String,
    /** The price formatted for display, e.g. "R$ 4,99". */
    val price: String
)
