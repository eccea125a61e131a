/*
 * Starts three concurrent collectors for the plan-selection fragment in the receiver scope: the
 * subscription flow, price plans and billing events. A billing error shows an error snackbar, and
 * a success opens the welcome sheet with its trial details. Each non-null event is acknowledged
 * after it is handled.
 */
package com.gardatec.subscriptions.presentation

import android.os.Bundle
import app.billing.BillingError
import app.billing.BillingSuccess
import app.resources8.StringResources
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import dortavio.core.ui.view.SnackBarType

class ScopeLaunchLambda(private val fragment: ChooseYourPlanFragment) {
    suspend operator fun CoroutineScope.invoke() {
        // Only this job is pinned to Dispatchers.Main; the other two inherit the receiver scope's
        // dispatcher.
        launch(Dispatchers.Main) {
            SubscriptionFlowCollectCoroutine(fragment)()
        }

        launch {
            PricePlansCollectLambda(fragment)()
        }

        launch {
            // Null events are skipped, so they are never acknowledged.
            fragment.subscriptionsManager.getSubscriptionEvents().collect { subscriptionEvent ->
                subscriptionEvent?.let { result ->
                    when (result) {
                        is BillingError -> {
                            // A null message falls back to the generic billing error string.
                            fragment.showSnackbarMessage(
                                msg = result.message
                                    ?: fragment.getString(StringResources.billing_error),
                                type = SnackBarType.ERROR
                            )
                        }
                        is BillingSuccess -> {
                            val dialogFragment = WelcomeToPremiumSheet()
                            // These keys must match the ones WelcomeToPremiumSheet reads in
                            // onViewCreated.
                            val arguments = Bundle().apply {
                                putBoolean(
                                    "free_trial",
                                    result.hasATrialPeriodOffer
                                )
                                putString(
                                    "readable_trial_period",
                                    result.readableTrialPeriod
                                )
                            }
                            dialogFragment.arguments = arguments
                            dialogFragment.show(fragment.parentFragmentManager, null)
                        }
                    }

                    // Report that the event has been handled
                    fragment.subscriptionsManager.onSubscriptionEventHandled()
                }
            }
        }
    }

}
