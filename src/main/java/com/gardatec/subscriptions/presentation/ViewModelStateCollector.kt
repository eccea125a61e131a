/*
 * Binds a WelcomeToPremiumSheet's title and description from each emitted view state, choosing the
 * trial texts or the premium-welcome texts by isFreeTrial while the middle headline stays fixed.
 */
package com.gardatec.subscriptions.presentation

import com.gardatec.subscriptions.presentation.viewmodel.WelcomeToPremiumViewModel
import kotlinx.coroutines.flow.FlowCollector
import app.resources8.StringResources

/**
 * Collects [WelcomeToPremiumViewModel.ViewState] emissions and binds the title and description
 * texts of [WelcomeToPremiumSheet].
 */
class ViewModelStateCollector(private val fragment: WelcomeToPremiumSheet) :
    FlowCollector<WelcomeToPremiumViewModel.ViewState> {
    /**
     * Reads fragment.binding directly, so it must only receive states while the sheet's view
     * exists.
     */
    override suspend fun emit(value: WelcomeToPremiumViewModel.ViewState) {
        val state: WelcomeToPremiumViewModel.ViewState = value
        val binding = fragment.binding
        binding.title.text = fragment.getString(
            if (state.isFreeTrial()) StringResources.subscription_free_trial_start else StringResources.subscription_title_welcome_to_premium
        )
        binding.textViewTitle.text = fragment.getString(StringResources.subscription_welcome_drive_smarter_community)
        binding.textViewDescription.text =
            if (state.isFreeTrial()) {
                // A null readable trial period is replaced with an empty string, so the format
                // string still gets its one argument.
                fragment.getString(
                    StringResources.subscription_welcome_trial_description,
                    state.getReadableTrialPeriod() ?: "",
                )
            } else {
                fragment.getString(StringResources.subscription_congrats)
            }
    }
}
