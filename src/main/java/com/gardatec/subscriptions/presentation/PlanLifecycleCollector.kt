/*
 * Keeps the plan screen's prices and purchase button in step with the BillingManager state. While
 * the fragment's view lifecycle is at least CREATED, every billing state sets the yearly and
 * monthly price labels from the matching offers and then rebinds the update button. A plan with no
 * matching offer leaves its label unchanged.
 */
package com.gardatec.subscriptions.presentation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.gardatec.subscriptions.presentation.model.GoogleSubscription
import com.gardatec.subscriptions.presentation.utils.formattedPrice

class PlanLifecycleCollector(private val fragment: ChooseYourPlanFragment) {

    suspend fun run() {
        // The block is cancelled when the view lifecycle falls below CREATED, and it starts again
        // if the lifecycle reaches CREATED again.
        fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
            fragment.subscriptionsManager.state.collect {

                // This compares base plan ids exactly, while bindUpdateButton ignores case. An id
                // that differs only in case updates the button but not this label.
                it.availableOffers.find { availableOffer ->
                    availableOffer.offer.basePlanId == GoogleSubscription.YEAR.basePlanId
                }?.let { offer ->
                    fragment.binding.layoutYearSubscription.tvPrice.text = offer.offer.formattedPrice
                }

                it.availableOffers.find { availableOffer ->
                    availableOffer.offer.basePlanId == GoogleSubscription.MONTH.basePlanId
                }?.let { offer ->
                    fragment.binding.layoutMonthSubscription.tvPrice.text = offer.offer.formattedPrice
                }

                // The with block brings the companion's extension function into scope. The button
                // is rebound after every billing emission, not only after plan clicks.
                with(ChooseYourPlanFragment) { fragment.bindUpdateButton() }
            }
        }
    }
}
