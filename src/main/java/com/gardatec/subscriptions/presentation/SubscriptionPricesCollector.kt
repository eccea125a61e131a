/*
 * Rebinds the plan screen each time a ChooseYourPlanState arrives. The month and year items are
 * each bound with a flag that is true only when they match the selected subscription, and the
 * update button is then rebound.
 */
package com.gardatec.subscriptions.presentation

import com.gardatec.subscriptions.presentation.model.GoogleSubscription
import kotlinx.coroutines.flow.FlowCollector
import app.onboarding.ChooseYourPlanState
import com.gardatec.subscriptions.presentation.ChooseYourPlanFragment.Companion.bindSubscriptionItem
import com.gardatec.subscriptions.presentation.ChooseYourPlanFragment.Companion.bindUpdateButton

class SubscriptionPricesCollector(
    private val fragment: ChooseYourPlanFragment
) : FlowCollector<ChooseYourPlanState> {

    override suspend fun emit(value: ChooseYourPlanState) {
        // Example: with YEAR selected, the month item gets false and the year item true; with
        // neither selected, both get false.
        fragment.bindSubscriptionItem(fragment.binding.layoutMonthSubscription, GoogleSubscription.MONTH, value.selectedGoogleSubscription == GoogleSubscription.MONTH)
        fragment.bindSubscriptionItem(fragment.binding.layoutYearSubscription, GoogleSubscription.YEAR, value.selectedGoogleSubscription == GoogleSubscription.YEAR)
        fragment.bindUpdateButton()
    }

}
