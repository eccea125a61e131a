/*
 * Immutable snapshot of whether a free trial applies and its readable period, if any.
 */
package com.gardatec.subscriptions.presentation.viewmodel

data class TrialViewState(
    val isFreeTrial: Boolean,
    val readableTrialPeriod: String?,
) {
    override fun toString(): String =
        "ViewState(isFreeTrial=$isFreeTrial, readableTrialPeriod=$readableTrialPeriod)"
}
