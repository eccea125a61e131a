/*
 * Wraps the Play Billing client for one subscription product. It loads product details and owned
 * subscriptions into a shared state flow, launches the purchase flow and acknowledges purchases.
 * Every billing call goes through startServiceConnection, which connects first and then runs calls
 * directly while the connected flag holds. A completed purchase comes back through
 * purchasesUpdatedListener and is sent to the backend on the injected scope. The outcome is posted
 * as a one-shot event that the UI clears with eventHandled, and it reuses the trial details that
 * buySubscription wrote into state before the flow started.
 */
package com.gardatec.domain

import android.app.Activity
import android.content.Context
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.gardatec.domain.model.ProductOffer
import com.gardatec.domain.model.SubscriptionEvent
import com.gardatec.domain.model.SubscriptionsState
import com.gardatec.domain.repository.SubscriptionRepository
import com.gardatec.subscriptions.presentation.utils.hasTrial
import com.gardatec.subscriptions.presentation.utils.readableTrialPeriod
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import dortavio.core.common.ApplicationScope
import dortavio.core.common.config.CommonConfigs
import dortavio.core.common.config.ConfigRepo
import dortavio.core.common.network.ResultState
import dortavio.core.common.utils.AidHolder
import dortavio.core.common.utils.MapsSubscriptionManager

class SubscriptionsManager @Inject internal constructor(private val context: Context,
                                               private val configRepo: ConfigRepo,
                                               private val userIdHolder: AidHolder,
                                               private val scope: ApplicationScope,
                                               private val repo: SubscriptionRepository,
                                               private val mapsSubscriptionManager: MapsSubscriptionManager
                                               ) {
    /**
     * Set only by the setup callbacks. True means billing calls skip the connect step, and a
     * reported disconnect resets it.
     */
    private var isBillingServiceConnected = false
    private val _subsState = MutableStateFlow(SubscriptionsState())
    /**
     * Also read by sendPurchaseToBackend, which builds the success event from the trial fields
     * stored here.
     */
    val state = _subsState
    private val _eventState: MutableStateFlow<SubscriptionEvent?> = MutableStateFlow(null)
    /**
     * Holds at most one pending event, and null means there is nothing to show.
     */
    val eventState: StateFlow<SubscriptionEvent?> = _eventState.asStateFlow()
    /**
     * Carries a timestamp rather than a flag, so each updateSubscription call gives a new value
     * that the flow will emit.
     */
    val subscriptionChangeTriggerState = MutableStateFlow<Long?>(null)




    private val purchasesUpdatedListener = PurchasesUpdatedListener { billingResult, purchases ->
        log("purchasesUpdatedListener: $billingResult $purchases")
        // A null list or any non-OK code, such as a user cancel, is ignored. Only the first
        // purchase in the list is sent to the backend.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            purchases.getOrNull(0)?.let { sendPurchaseToBackend(it) }
        }
    }

    /**
     * Built with the listener above, so the results of any flow launched through this client reach
     * purchasesUpdatedListener.
     */
    internal var billingClient: BillingClient = BillingClient.newBuilder(context)
        .setListener(purchasesUpdatedListener)
        .enablePendingPurchases()
        .build()


    fun eventHandled() {
        // Clearing to null marks the event as consumed. It also lets a later event that equals the
        // previous one still arrive as a change.
        _eventState.update { null }
    }

    /**
     * Both queries run inside one connected task. Their callbacks finish independently, so
     * products and myPurchases may update in either order.
     */
    fun refresh() = startServiceConnection {
        querySubscriptionSkuDetails()
        queryPurchases()
    }

    private fun querySubscriptionSkuDetails() {
        val subsId = configRepo[CommonConfigs.SubscriptionProductId].orEmpty()
        // With no configured product id nothing is queried, and the previous products list stays
        // in state.
        if (subsId.isBlank()) return
        val product = QueryProductDetailsParams.Product.newBuilder()
            .setProductId(subsId)
            .setProductType(BillingClient.ProductType.SUBS)
            .build()
        val params = QueryProductDetailsParams.newBuilder()
            .setProductList(listOf(product))
            .build()
        billingClient.queryProductDetailsAsync(params) { billingResult, productDetailsList ->
            log("queryProductDetailsAsync: $billingResult $productDetailsList")
            // The list is stored whatever the billing result code is.
            _subsState.update { it.copy(products = productDetailsList) }
        }
    }

    private fun queryPurchases() {
        billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(
            BillingClient.ProductType.SUBS).build()) { billingResult, purchases ->
            log("queryPurchasesAsync: $billingResult $purchases")
            // Replaces myPurchases whatever the result code is.
            _subsState.update { it.copy(myPurchases = purchases) }
        }
    }

    fun buySubscription(activity: Activity, productOffer: ProductOffer) {
        val userId = userIdHolder.userId
        // Trial info is saved before the flow opens because the purchase result arrives later
        // through the listener. sendPurchaseToBackend then reads it from state to fill
        // BillingSuccess.
        _subsState.update {
            val hasTrial = productOffer.offer.hasTrial()
            it.copy(
                hasATrialPeriodOffer = hasTrial,
                readableTrialPeriod = if (hasTrial) {
                    productOffer.offer.readableTrialPeriod(activity)
                } else null
            )
        }
        startServiceConnection {
            val productDetailsParamsList =
                BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(productOffer.product)
                    .setOfferToken(productOffer.offer.offerToken)
                    .build()

            val billingFlowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(listOf(productDetailsParamsList))
                .setObfuscatedAccountId(userId)
                .build()

            // The returned result only tells whether the flow started. The purchase itself arrives
            // in purchasesUpdatedListener.
            val billingResult = billingClient.launchBillingFlow(activity, billingFlowParams)
            log("launchBillingFlow: $billingResult")
        }
    }

    fun acknowledge(purchase: Purchase) {
        // A purchase that is already acknowledged returns here, so repeat calls send no request.
        if (purchase.isAcknowledged) return
        val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
            .setPurchaseToken(purchase.purchaseToken)
            .build()
        startServiceConnection {
            billingClient.acknowledgePurchase(acknowledgePurchaseParams) { billingResult ->
                log("acknowledgePurchase: $billingResult")
                // Refreshes after any result, success or not, so that myPurchases is queried
                // again.
                refresh()
            }
        }
    }

    private fun startServiceConnection(task: () -> Unit) {
        // Run the task right away when connected, otherwise connect first and run it on success
        if (isBillingServiceConnected) {
            task()
        }
        else {
            billingClient.startConnection(object : BillingClientStateListener {
                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    log("onBillingSetupFinished(), billingResult=$billingResult")
                    // On any other code the flag stays false and the task is dropped without a
                    // retry.
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                        isBillingServiceConnected = true
                        task()
                    }
                }

                override fun onBillingServiceDisconnected() {
                    log("onBillingServiceDisconnected()")
                    // The next call through startServiceConnection will connect again before
                    // running its task.
                    isBillingServiceConnected = false
                }
            })
        }
    }

    private fun sendPurchaseToBackend(purchase: Purchase) {
        // The backend call runs on the IO dispatcher of the injected scope.
        scope.launch(Dispatchers.IO) {
            val result = repo.sendSubscription(purchase.purchaseToken)
            // Only Success and Failure change anything. Any other ResultState leaves the event as
            // it is.
            when (result) {
                is ResultState.Success -> {
                    // The backend data is handed to mapsSubscriptionManager before the success
                    // event is posted.
                    mapsSubscriptionManager.setInAppPurchaseSubscription(result.data)
                    _eventState.update {
                        val subsState = state.value
                        SubscriptionEvent.BillingSuccess(
                            subsState.hasATrialPeriodOffer, subsState.readableTrialPeriod)
                    }
                }
                is ResultState.Failure -> _eventState.update { SubscriptionEvent.BillingError(result.error.message) }
                else -> Unit
            }
        }
    }

    fun updateSubscription() {
        scope.launch(Dispatchers.IO) {
            subscriptionChangeTriggerState.emit(System.currentTimeMillis())
        }
    }

    fun tryPremiumShown() = mapsSubscriptionManager.tryPremiumShown()

    // Logging is disabled
    private fun log(message: String) {}
}
