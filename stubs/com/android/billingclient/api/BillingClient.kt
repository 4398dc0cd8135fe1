// Stand-in for com.android.billingclient.api.BillingClient of Google Play Billing, which is a
// store service and not served here. Written from the game's Billing class: it connects at once,
// sells only the products put in its catalogue (Store.addProduct), and answers unpaid: nothing is
// owned and a launched purchase flow ends with USER_CANCELED, unless a test's own call to
// Store.grantPurchase or Store.completePurchase says otherwise. Listeners are called on the main
// looper, as the store service calls them.
package com.android.billingclient.api

import android.app.Activity
import android.content.Context
import android.os.Handler
import java.lang.ref.WeakReference
import java.util.UUID

class BillingClient private constructor(
    context: Context,
    private val purchasesUpdatedListener: PurchasesUpdatedListener
) {

    private val mainHandler = Handler(context.mainLooper)

    /**
     * This is never set back to false: unlike the library's client, this stub has no endConnection
     * or isReady, so nothing calls onBillingServiceDisconnected.
     */
    @Volatile
    private var connected = false

    /**
     * These have the same values as the library's codes, but only some of them; ITEM_ALREADY_OWNED
     * and BILLING_UNAVAILABLE, among others, are missing.
     */
    object BillingResponseCode {
        const val SERVICE_DISCONNECTED = -1
        const val OK = 0
        const val USER_CANCELED = 1
        const val ITEM_UNAVAILABLE = 4
        const val DEVELOPER_ERROR = 5
        const val ITEM_NOT_OWNED = 8
    }

    object SkuType {
        const val INAPP = "inapp"
        const val SUBS = "subs"
    }

    class Builder internal constructor(private val context: Context) {
        private var listener: PurchasesUpdatedListener? = null
        private var pendingPurchasesEnabled = false

        fun setListener(listener: PurchasesUpdatedListener): Builder {
            this.listener = listener
            return this
        }

        fun enablePendingPurchases(): Builder {
            pendingPurchasesEnabled = true
            return this
        }

        fun build(): BillingClient {
            // A missing enablePendingPurchases throws IllegalStateException here, where the
            // library throws IllegalArgumentException.
            check(pendingPurchasesEnabled) { "enablePendingPurchases must be called" }
            return BillingClient(
                context,
                requireNotNull(listener) { "setListener must be called" }
            )
        }
    }

    companion object {
        @JvmStatic
        fun newBuilder(context: Context): Builder = Builder(context)
    }

    fun startConnection(listener: BillingClientStateListener) {
        // Setup always succeeds with OK, even with no store app, unlike the library, which can
        // answer BILLING_UNAVAILABLE.
        connected = true
        Store.connect(this)
        mainHandler.post { listener.onBillingSetupFinished(result(BillingResponseCode.OK)) }
    }

    /**
     * Starts buying the product of params. The flow ends without a purchase (USER_CANCELED to the
     * PurchasesUpdatedListener); only Store.completePurchase reports a bought one.
     */
    fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        if (!connected) {
            return result(BillingResponseCode.SERVICE_DISCONNECTED, "not connected")
        }
        val sku = params.skuDetails.sku
        if (!Store.launch(sku)) {
            return result(BillingResponseCode.ITEM_UNAVAILABLE, "$sku is not in the catalogue")
        }
        // An sku that is already owned is launched like any other and still ends USER_CANCELED,
        // where the library answers ITEM_ALREADY_OWNED.
        mainHandler.post {
            purchasesUpdatedListener.onPurchasesUpdated(
                result(BillingResponseCode.USER_CANCELED, "no payment is taken here"),
                null
            )
        }
        return result(BillingResponseCode.OK)
    }

    /** The purchases owned of skuType; purchasesList is null when the query cannot be answered. */
    fun queryPurchases(skuType: String): Purchase.PurchasesResult {
        // The library's result also carries a response code, SERVICE_DISCONNECTED in this case;
        // this one shows the failure only as a null purchasesList.
        if (!connected) {
            return Purchase.PurchasesResult(null)
        }
        return when (skuType) {
            SkuType.INAPP -> Purchase.PurchasesResult(Store.ownedPurchases())
            SkuType.SUBS -> Purchase.PurchasesResult(emptyList())
            else -> Purchase.PurchasesResult(null)
        }
    }

    internal fun answerSkuDetails(params: SkuDetailsParams): SkuDetailsResult {
        if (!connected) {
            return SkuDetailsResult(
                result(BillingResponseCode.SERVICE_DISCONNECTED, "not connected"), null
            )
        }
        return when (params.skuType) {
            SkuType.INAPP -> SkuDetailsResult(
                result(BillingResponseCode.OK), Store.details(params.skusList)
            )
            SkuType.SUBS -> SkuDetailsResult(result(BillingResponseCode.OK), emptyList())
            else -> SkuDetailsResult(
                result(BillingResponseCode.DEVELOPER_ERROR, "unknown type ${params.skuType}"),
                null
            )
        }
    }

    internal fun acknowledge(params: AcknowledgePurchaseParams): BillingResult {
        if (!connected) {
            return result(BillingResponseCode.SERVICE_DISCONNECTED, "not connected")
        }
        return if (Store.acknowledge(params.purchaseToken)) {
            result(BillingResponseCode.OK)
        } else {
            result(BillingResponseCode.ITEM_NOT_OWNED, "no purchase has that token")
        }
    }

    private fun deliver(purchases: List<Purchase>) {
        if (connected) {
            mainHandler.post {
                purchasesUpdatedListener.onPurchasesUpdated(
                    result(BillingResponseCode.OK), purchases
                )
            }
        }
    }

    private fun result(responseCode: Int, debugMessage: String = "") =
        BillingResult(responseCode, debugMessage)

    /**
     * The store behind every BillingClient of the process: its catalogue, what is owned, and
     * the test's own calls that change them. Nothing is owned until a test says so.
     */
    object Store {

        private class Owned(val sku: String) {
            val token: String = UUID.randomUUID().toString()
            val time: Long = System.currentTimeMillis()
            var acknowledged = false

            fun toPurchase() =
                Purchase(sku, token, time, Purchase.PurchaseState.PURCHASED, acknowledged)
        }

        private val products = LinkedHashMap<String, String>()
        private val owned = LinkedHashMap<String, Owned>()
        private val launched = ArrayList<String>()
        private val acknowledged = ArrayList<String>()
        private val clients = ArrayList<WeakReference<BillingClient>>()

        /** Puts a product in the catalogue (or changes its price); price is shown as given. */
        @JvmStatic
        @Synchronized
        fun addProduct(sku: String, price: String) {
            products[sku] = price
        }

        /** Makes sku owned, bought now and not yet acknowledged; returns that purchase. */
        @JvmStatic
        @Synchronized
        fun grantPurchase(sku: String): Purchase = own(sku).toPurchase()

        /**
         * Ends a purchase flow for sku with payment: sku becomes owned (as grantPurchase) and
         * every connected client's PurchasesUpdatedListener gets it with OK on the main looper.
         */
        @JvmStatic
        fun completePurchase(sku: String): Purchase {
            val purchase: Purchase
            val live: List<BillingClient>
            synchronized(this) {
                purchase = own(sku).toPurchase()
                live = liveClients()
            }
            live.forEach { it.deliver(listOf(purchase)) }
            return purchase
        }

        /** Purchase tokens acknowledged so far, one entry for each acknowledgement, in order. */
        @JvmStatic
        @Synchronized
        fun acknowledged(): List<String> = ArrayList(acknowledged)

        /** Skus whose purchase flow was launched, in order. */
        @JvmStatic
        @Synchronized
        fun launchedFlows(): List<String> = ArrayList(launched)

        /** Empties the catalogue, the purchases and the records, and forgets every client. */
        @JvmStatic
        @Synchronized
        fun reset() {
            products.clear()
            owned.clear()
            launched.clear()
            acknowledged.clear()
            clients.clear()
        }

        @Synchronized
        internal fun connect(client: BillingClient) {
            if (liveClients().none { it === client }) {
                clients.add(WeakReference(client))
            }
        }

        @Synchronized
        internal fun launch(sku: String): Boolean {
            if (sku !in products) {
                return false
            }
            launched.add(sku)
            return true
        }

        @Synchronized
        internal fun ownedPurchases(): List<Purchase> = owned.values.map { it.toPurchase() }

        @Synchronized
        internal fun details(skus: List<String>): List<SkuDetails> =
            skus.distinct().mapNotNull { sku -> products[sku]?.let { SkuDetails(sku, it) } }

        @Synchronized
        internal fun acknowledge(token: String): Boolean {
            val purchase = owned.values.firstOrNull { it.token == token } ?: return false
            purchase.acknowledged = true
            acknowledged.add(token)
            return true
        }

        private fun own(sku: String): Owned = owned.getOrPut(sku) { Owned(sku) }

        private fun liveClients(): List<BillingClient> {
            clients.removeAll { it.get() == null }
            return clients.mapNotNull { it.get() }
        }
    }
}
