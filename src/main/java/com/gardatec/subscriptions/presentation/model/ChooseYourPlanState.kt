/*
 * Holds the plan picker's selection, which starts at GoogleSubscription.YEAR.
 */
package com.gardatec.subscriptions.presentation.model

data class ChooseYourPlanState(
    val selectedGoogleSubscription: GoogleSubscription = GoogleSubscription.YEAR
)
