/*
 * Immutable state holding the single selected GoogleSubscription.
 */
package app.onboarding

import com.gardatec.subscriptions.presentation.model.GoogleSubscription

data class ChooseYourPlanState (val selectedGoogleSubscription: GoogleSubscription)
