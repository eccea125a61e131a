/*
 * Wraps the Play Billing client for one subscription product and exposes its results as state
 * flows. queryProductsAndPurchases asks the client for product details and owned subscriptions,
 * and updateProductDetails, updatePurchases and verifyPurchase take the client's results as
 * arguments and fold them into state. launchPurchaseFlow records the chosen offer's trial details
 * in state, then starts the purchase once the connection is ready. verifyPurchase sends a purchase
 * token to the repository and turns the answer into a one-shot event in eventState, which
 * consumers reset with clearEvent. All writes to state and eventState go through compare-and-set
 * retry loops.
 */
package com.gardatec.domain

import android.content.Context
import androidx.fragment.app.FragmentActivity
import app.billing.BillingError
import app.billing.BillingResult
import app.billing.BillingSuccess
import app.billing.ProductOffer
import app.billing.SubscriptionsState
import dortavio.core.common.config.CommonConfigs
import dortavio.core.common.config.ConfigRepo
import app.helpers.AppUtils
import dortavio.core.common.utils.AidHolder
import dortavio.core.common.utils.MapsSubscriptionManager
import com.gardatec.domain.repository.SubscriptionRepository
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetailsResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import dortavio.core.common.network.ResultState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import com.gardatec.dortavio.appSettings.presentation.model.AppConfigModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch

class BillingManager(
    private val context: Context,
    private val configRepo: ConfigRepo,
    private val userIdHolder: AidHolder,
    private val scope: CoroutineScope,
    private val repo: SubscriptionRepository,
    private val mapsSubscriptionManager: MapsSubscriptionManager,
) {

    /**
     * Set only by the connection listener in runWhenBillingReady; while it is false, the next task
     * opens a connection first.
     */
    private var isBillingServiceConnected = false
    /**
     * Shared snapshot of the queried products, the owned purchases and the trial details of the
     * offer last launched; collectors read it directly.
     */
    val state = MutableStateFlow(
        SubscriptionsState(
            products = emptyList(),
            myPurchases = emptyList(),
            hasATrialPeriodOffer = false,
            readableTrialPeriod = null
        )
    )
    /**
     * Holds at most one pending purchase outcome, where null means there is nothing to report.
     */
    private val _eventState = MutableStateFlow<BillingResult?>(null)

    val eventState: StateFlow<BillingResult?> = _eventState.asStateFlow()
    val subscriptionChangeTriggerState = MutableStateFlow<Long?>(null) //use timestamp to always emit a new value and avoid suppression

    /**
     * A single adapter instance is registered on the client when it is built, so purchase updates
     * from the billing flow arrive through it.
     */
    private val purchasesUpdatedListener: PurchasesUpdatedListener = BillingCallbackAdapter(this)

    /**
     * Built eagerly at construction but not connected; runWhenBillingReady opens the connection on
     * first use. Pending purchases are enabled for one-time products and prepaid plans.
     */
    private var billingClient: BillingClient? =
        BillingClient.newBuilder(context).apply {
            setListener(purchasesUpdatedListener)
            enablePendingPurchases(
                PendingPurchasesParams.newBuilder().apply {
                    enableOneTimeProducts()
                    enablePrepaidPlans()
                }.build()
            )
        }.build()


    /**
     * Replaces only the product list and keeps purchases and trial fields; a null details list is
     * stored as an empty list.
     */
    fun updateProductDetails(result: com.android.billingclient.api.BillingResult, productDetailResult: ProductDetailsResult) {
        result.toString()
        productDetailResult.toString()
        // If another thread changed state between the read and compareAndSet, the loop re-reads
        // and retries, so concurrent updates to other fields are not overwritten.
        while (true) {
            val currentState = state.value
            if (state.compareAndSet(
                    currentState,
                    currentState.copy(
                        products = productDetailResult.productDetailsList.orEmpty()
                    )
                )
            ) break
        }
    }

    /**
     * Acts only on an OK result with at least one purchase, and only the first purchase in the
     * list is sent. Any other response leaves eventState unchanged.
     */
    fun verifyPurchase(result: com.android.billingclient.api.BillingResult, purchases: List<Purchase>?) {
        result.toString()
        purchases.toString()
        if (result.responseCode == BillingClient.BillingResponseCode.OK && !purchases.isNullOrEmpty()) {
            purchases.getOrNull(0)?.let { purchase ->
                scope.launch(Dispatchers.IO) {
                    repo.sendSubscription(purchase.purchaseToken).also {
                        when (it) {
                            // Loading is ignored, so eventState keeps whatever value it already
                            // had.
                            ResultState.Loading -> {}
                            is ResultState.Success -> {
                                // The server's answer goes to the maps subscription manager before
                                // the success event is set.
                                mapsSubscriptionManager.setInAppPurchaseSubscription(it.data)
                                while (true) {
                                    val currentState = _eventState.value
                                    // The success event copies the trial fields recorded by
                                    // launchPurchaseFlow. For example, an offer with a trial
                                    // yields true plus its readable first-phase price. Without an
                                    // earlier launch in this instance, the defaults false and null
                                    // are used.
                                    if (_eventState.compareAndSet(
                                            currentState,
                                            BillingSuccess(
                                                state.value.hasATrialPeriodOffer,
                                                state.value.readableTrialPeriod
                                            )
                                        )
                                    ) break
                                }
                            }
                            is ResultState.Failure -> {
                                // Only the error's message is carried into the event.
                                while (true) {
                                    val currentState = _eventState.value
                                    if (_eventState.compareAndSet(
                                            currentState,
                                            BillingError(it.error.message)
                                        )
                                    ) break
                                }
                            }
                        }
                    }
                }
            }

        }
    }

    /**
     * Replaces myPurchases wholesale without checking the result code, so any list passed in,
     * including an empty one, becomes the held purchases.
     */
    fun updatePurchases(result: com.android.billingclient.api.BillingResult, purchases: List<Purchase>) {
        result.toString()
        purchases.toString()
        while (true) {
            val currentState = state.value
            if (state.compareAndSet(currentState, currentState.copy(myPurchases = purchases))) break
        }
    }

    fun queryProductsAndPurchases() {
        billingClient?.let { client ->
            (configRepo[CommonConfigs.SubscriptionProductId] ?: "").let { productId ->
                if (productId.isNotBlank()) {
                    val products = listOf(
                        QueryProductDetailsParams.Product.newBuilder().apply {
                            setProductId(productId)
                            setProductType(BillingClient.ProductType.SUBS)
                        }.build()
                    )
                    val productDetailsParams: QueryProductDetailsParams = QueryProductDetailsParams.newBuilder().apply {
                        setProductList(products)
                    }.build()
                    client.queryProductDetailsAsync(
                        productDetailsParams,
                        BillingCallbackAdapter(this)
                    )
                }
            }
        }
        // Sent whether or not a product id is configured, and it always asks for subscription-type
        // purchases only.
        billingClient?.let { client ->
            val purchasesParams: QueryPurchasesParams = QueryPurchasesParams.newBuilder().apply {
                setProductType(BillingClient.ProductType.SUBS)
            }.build()
            // Without a connection to the Play Store the client answers with an empty list.
            client.queryPurchasesAsync(purchasesParams, BillingCallbackAdapter(this))
        }
    }

    /**
     * Returns without doing anything when there is no client. The user id is read once, before
     * connecting, and attached to the flow params.
     */
    fun launchPurchaseFlow(activity: FragmentActivity, productOffer: ProductOffer) {
        val currentBillingClient: BillingClient = billingClient ?: return
        val id = userIdHolder.userId
        while (true) {
            val current = state.value
            // The trial flag and its readable first-phase price come from the chosen offer, and
            // the price is null when there is no trial. They are stored before connecting so that
            // verifyPurchase can later copy them into BillingSuccess.
            val hasTrial = AppUtils.isTrial(productOffer.offer)
            val updated = current.copy(
                hasATrialPeriodOffer = hasTrial,
                readableTrialPeriod = if (hasTrial) AppUtils.getFirstPhasePrice(productOffer.offer, activity) else null
            )
            if (state.compareAndSet(current, updated)) break
        }
        // Runs at once if already connected; otherwise it runs after a successful setup, and not
        // at all if setup fails.
        runWhenBillingReady {
            val productDetailsParams = BillingFlowParams.ProductDetailsParams.newBuilder().apply {
                setProductDetails(productOffer.product)
                // The offer token selects which offer of the product is bought, so it must belong
                // to the same product details set on the line above.
                setOfferToken(productOffer.offer.offerToken)
            }.build()
            val flowParams = BillingFlowParams.newBuilder().apply {
                setProductDetailsParamsList(listOf(productDetailsParams))
                setObfuscatedAccountId(id)
            }.build()
            val result = currentBillingClient.launchBillingFlow(
                activity,
                flowParams
            )
            result.toString()
        }
    }

    /**
     * After this reset to null, the next outcome is always a new value for collectors, even if it
     * matches the previous one.
     */
    fun clearEvent() {
        while (true) {
            val currentState = _eventState.value
            if (_eventState.compareAndSet(currentState, null)) break
        }
    }

    // Returns the first subscription type emitted, or null if none is emitted.
    suspend fun awaitMapsSubscription() =
        mapsSubscriptionManager.subscriptionType.firstOrNull()

    /**
     * Without a client, the task is dropped. When not connected, each call starts its own
     * connection with its own listener, and the task runs only on an OK setup result. A disconnect
     * clears the flag, so the next call reconnects.
     */
    fun runWhenBillingReady(task: () -> Unit) {
        val client = billingClient ?: return
        if (isBillingServiceConnected) {
            task()
        } else {
            client.startConnection(object : BillingClientStateListener {
                override fun onBillingSetupFinished(billingResult: com.android.billingclient.api.BillingResult) {
                    billingResult.toString()
                    val ready = billingResult.responseCode == BillingClient.BillingResponseCode.OK
                    if (ready) {
                        isBillingServiceConnected = true
                        task()
                    }
                }
                override fun onBillingServiceDisconnected() {
                    isBillingServiceConnected = false
                }
            })
        }
    }

    /**
     * Emits on the IO dispatcher inside the injected scope, so the call returns before the value
     * is set.
     */
    fun triggerSubscriptionChange() {
        scope.launch(Dispatchers.IO) {
            subscriptionChangeTriggerState.emit(System.currentTimeMillis())
        }
    }

    /**
     * Delegates unchanged to the maps subscription manager.
     */
    fun tryPremiumShown() = mapsSubscriptionManager.tryPremiumShown()

    /**
     * The user's billing status for the app-settings sync. Billing answers unpaid here (no Play
     * Store purchase reaches the app), so it stays NotSubscribed.
     */
    sealed class ManageUserStatus {
        object NotSubscribed : ManageUserStatus()
        object SyncData : ManageUserStatus()
        object PurchasedSuccess : ManageUserStatus()
    }

    /**
     * Starts at NotSubscribed, and no method in this class ever assigns another value.
     */
    private val _manageBillingFlow = MutableStateFlow<ManageUserStatus>(ManageUserStatus.NotSubscribed)
    val manageBillingFlow: StateFlow<ManageUserStatus> = _manageBillingFlow.asStateFlow()

    // Nothing in billing stores an app config: the save is reported as not done.
    fun saveConfigSilentFlow(appConfig: AppConfigModel?): Flow<Boolean> = flowOf(false)

    // Drops the purchases held in state; on an empty history this changes nothing.
    fun clearPurchaseHistory() {
        while (true) {
            val currentState = state.value
            if (state.compareAndSet(currentState, currentState.copy(myPurchases = emptyList()))) break
        }
    }
}
