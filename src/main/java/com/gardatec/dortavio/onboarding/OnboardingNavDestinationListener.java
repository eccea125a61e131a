/*
 * Forwards every navigation destination change to the static
 * OnboardingActivity.onDestinationChanged, along with the stored activity, the controller and the
 * new destination.
 */
package com.gardatec.dortavio.onboarding;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

public final class OnboardingNavDestinationListener implements NavController.OnDestinationChangedListener {
    public final OnboardingActivity activity;

    public OnboardingNavDestinationListener(OnboardingActivity onboardingActivity) {
        this.activity = onboardingActivity;
    }

    @Override // androidx.navigation.NavController.OnDestinationChangedListener
    public final void onDestinationChanged(NavController navController, NavDestination navDestination, Bundle bundle) {
        // The Bundle of destination arguments is not passed on, so the handler cannot react to it.
        OnboardingActivity.onDestinationChanged(this.activity, navController, navDestination);
    }
}
