/*
 * Starts three coroutines in the given scope that tie the notifications screen to its view model:
 * one runs the notification flow collector, one turns view effects into navigation, and one
 * refreshes the buy-button labels from the subscription list. They run independently, so no order
 * holds between them, and all of them stop when the scope is cancelled.
 */
package com.gardatec.subscriptions.presentation

import app.helpers.AppUtils
import app.resources8.StringResources
import com.gardatec.subscriptions.presentation.viewmodel.NavigateTo
import com.gardatec.subscriptions.presentation.viewmodel.SubscriptionNotificationViewModel.Route
import dortavio.core.ui.base.BaseActivity
import dortavio.feature.onlinestore.SelectStoreFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class ViewCollectionLauncher(private val fragment: SubscriptionNotificationsFragment) {
    fun launchIn(scope: CoroutineScope) {
        // Only this collector is pinned to the main dispatcher; the other two inherit the scope's
        // dispatcher.
        scope.launch(Dispatchers.Main) {
            NotificationFlowCollector(fragment).invoke()
        }
        scope.launch {
            fragment.viewModel.viewEffect.collect { viewState ->
                when (viewState) {
                    is NavigateTo -> {
                        // Each BaseActivity call is skipped when the fragment's activity is
                        // missing or of another type.
                        when (viewState.route) {
                            Route.DEVICE_STORE -> {
                                (fragment.activity as? BaseActivity)?.navigateTo(
                                    SelectStoreFragment(),
                                    null
                                )
                            }
                            Route.MY_SUBSCRIPTION -> {
                                (fragment.activity as? BaseActivity)?.also {
                                    // Leaves the current screen first, then opens
                                    // MySubscriptionFragment on the same activity.
                                    it.navigateBack()
                                    it.navigateTo(MySubscriptionFragment(), null)
                                }
                            }
                            Route.RENEW_SUBSCRIPTION -> {
                                (fragment.activity as? BaseActivity)?.navigateTo(
                                    ChooseYourPlanFragment(),
                                    null
                                )
                            }
                            Route.TRY_PREMIUM -> {
                                (fragment.activity as? BaseActivity)?.navigateTo(
                                    TryPremiumFragment(),
                                    null
                                )
                            }
                            Route.CLOSE -> {
                                // CLOSE relies on the activity's own back handling and does not
                                // need a BaseActivity.
                                fragment.activity?.onBackPressed()
                            }
                        }
                        // The effect is cleared only after its route has been acted on, whichever
                        // route it was.
                        fragment.viewModel.clearViewEffect()
                    }
                    // A null effect means nothing is pending, so nothing happens.
                    null -> Unit
                }
            }
        }
        scope.launch {
            fragment.viewModel.subscriptionManager.subscriptionsFlow().collect {
                // Each emission rewrites both buy-button labels, passing the try-free-premium
                // string as the text resource.
                AppUtils.bindPlanLabels(
                    it,
                    fragment.binding.buttonBuyMainText,
                    fragment.binding.buttonBuySecondaryText,
                    StringResources.subscription_try_free_premium
                )
            }
        }
    }
}
