/*
 * Holds two string keys for a free trial and its readable period.
 */
package com.gardatec.subscriptions.presentation.utils

object Constants {
    const val KEY_FREE_TRIAL_PERIOD: String = "free_trial"

    const val KEY_READABLE_TRIAL_PERIOD: String = "readable_trial_period"
}
