// Stand-in for com.android.billingclient.api.SkuDetailsParams of Google Play Billing, which is
// a store service and not served here. Which products BillingClient.querySkuDetails asks for,
// and of which BillingClient.SkuType.
package com.android.billingclient.api

class SkuDetailsParams private constructor(
    internal val skusList: List<String>,
    internal val skuType: String
) {

    companion object {
        @JvmStatic
        fun newBuilder(): Builder = Builder()
    }

    class Builder internal constructor() {
        private var skusList: List<String>? = null
        private var skuType: String? = null

        fun setSkusList(skusList: List<String>): Builder {
            this.skusList = ArrayList(skusList)
            return this
        }

        fun setType(type: String): Builder {
            this.skuType = type
            return this
        }

        fun build(): SkuDetailsParams {
            val skus = requireNotNull(skusList) { "setSkusList must be called" }
            val type = requireNotNull(skuType) { "setType must be called" }
            return SkuDetailsParams(skus, type)
        }
    }
}
