// Stand-in for com.android.billingclient.api.AcknowledgePurchaseParams of Google Play Billing,
// which is a store service and not served here. The purchase (by its token) that
// BillingClient.acknowledgePurchase confirms.
package com.android.billingclient.api

class AcknowledgePurchaseParams private constructor(internal val purchaseToken: String) {

    companion object {
        @JvmStatic
        fun newBuilder(): Builder = Builder()
    }

    class Builder internal constructor() {
        private var purchaseToken: String? = null

        fun setPurchaseToken(purchaseToken: String): Builder {
            this.purchaseToken = purchaseToken
            return this
        }

        fun build(): AcknowledgePurchaseParams = AcknowledgePurchaseParams(
            requireNotNull(purchaseToken) { "setPurchaseToken must be called" }
        )
    }
}
