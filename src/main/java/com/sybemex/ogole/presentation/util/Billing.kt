/*
 * Wraps the Play Billing client for one activity: connecting, looking up in-app products,
 * launching purchase flows and acknowledging purchases. startConnection must run, and isConnected
 * must turn true, before queries or purchases reach the service. Purchases arrive two ways:
 * through the update listener for new flow results, and through queryPurchases for items already
 * owned. Both paths go through handlePurchase, which fires the optional callback and acknowledges
 * purchased items not yet acknowledged. Set the callback before either path runs, or those
 * purchases are acknowledged unseen.
 */
package com.sybemex.ogole.presentation.util

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.acknowledgePurchase
import com.android.billingclient.api.querySkuDetails
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class Billing(val activity: Activity) {
    /**
     * Set through setPurchaseCallback; while null, purchases are still acknowledged but nobody is
     * told.
     */
    private var purchaseCallback: ((Purchase) -> Unit)? = null

    fun setPurchaseCallback(purchaseCallback: (Purchase) -> Unit) {
        this.purchaseCallback = purchaseCallback
    }

    private val purchaseUpdateListener =
        PurchasesUpdatedListener { billingResult, list ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && list != null) {
                for (purchase in list) {
                    GlobalScope.launch {
                        handlePurchase(purchase)
                    }
                }
            }
        }

    /**
     * Built with the listener above, so results of launchBillingFlow are reported there.
     */
    private var billingClient = BillingClient
        .newBuilder(activity)
        .setListener(purchaseUpdateListener)
        .enablePendingPurchases()
        .build()

    /**
     * Starts false and is changed only with postValue from the client's callbacks, so observers
     * see updates later, on the main thread.
     */
    private var connected: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply {
        value = false
    }

    fun isConnected(): LiveData<Boolean> {
        return connected
    }

    fun startConnection() {
        billingClient.startConnection(object: BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                // A non-OK setup result posts nothing, so the value stays as it was.
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK)
                    connected.postValue(true)
            }
            override fun onBillingServiceDisconnected() {
                connected.postValue(false)
            }
        })
    }

    suspend fun getProducts(skuList: List<String>): List<SkuDetails>? {
        val params = SkuDetailsParams.newBuilder()
        params
            .setSkusList(skuList)
            .setType(BillingClient.SkuType.INAPP)

        val skuDetailsResult = withContext(Dispatchers.IO) {
            billingClient.querySkuDetails(params.build())
        }

        // Null when the query returns no list.
        return skuDetailsResult.skuDetailsList
    }

    suspend fun getProduct(sku: String): SkuDetails? {
        val products = getProducts(listOf(sku))
        // A lookup of one SKU yields its first details entry, or null when nothing came back.
        return if (products.isNullOrEmpty()) null else products[0]
    }

    fun purchase(skuDetails: SkuDetails) {
        val flowParams = BillingFlowParams.newBuilder()
            .setSkuDetails(skuDetails)
            .build()

        // The purchase outcome is not returned here; it arrives through purchaseUpdateListener.
        billingClient.launchBillingFlow(activity, flowParams)
    }

    // Acknowledges a completed purchase; returns false unless the purchase is in the purchased state.
    private suspend fun handlePurchase(purchase: Purchase): Boolean {
        when (purchase.purchaseState) {
            Purchase.PurchaseState.PURCHASED -> {
                // An already acknowledged purchase skips the callback and acknowledgement but
                // still ends with true.
                if (!purchase.isAcknowledged) {
                    purchaseCallback?.invoke(purchase)
                    val acknowledgePurchaseParams =
                        AcknowledgePurchaseParams.newBuilder()
                            .setPurchaseToken(purchase.purchaseToken)
                    withContext(Dispatchers.IO) {
                        billingClient.acknowledgePurchase(acknowledgePurchaseParams.build())
                    }
                }
            }

            Purchase.PurchaseState.UNSPECIFIED_STATE -> {
                return false
            }
            Purchase.PurchaseState.PENDING -> {
                return false
            }
            else -> {
                return false
            }
        }
        return true
    }

    suspend fun queryPurchases(): ArrayList<String> {
        val purchasesResult = withContext(Dispatchers.IO) {
            billingClient.queryPurchases(BillingClient.SkuType.INAPP)
        }
        val productIds = ArrayList<String>()

        if (purchasesResult?.purchasesList.isNullOrEmpty()) {
            return productIds
        }
        for (purchase in purchasesResult?.purchasesList!!) {
            purchaseCallback?.invoke(purchase)
            val purchased = withContext(Dispatchers.IO) {
                handlePurchase(purchase)
            }
            // Only purchases in the purchased state are counted; two owned purchases plus one
            // pending give one id.
            if (purchased) productIds.add(purchase.sku)
        }
        return productIds
    }
}
