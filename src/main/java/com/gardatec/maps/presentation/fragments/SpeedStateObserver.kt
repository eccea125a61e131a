/*
 * Pushes each speed state into the speed limit view, along with the unit setting, and passes a
 * null limit whenever no limit is available.
 */
package com.gardatec.maps.presentation.fragments

import app.navigation.UnitPreferences

internal suspend fun MapViewFragment.observeSpeedState() {
    this.viewModel.locationHolder.speedViewState.collect { state ->
        binding.speedLimitView.updateSpeeds(
            state.currentSpeed,
            if (state.isSpeedLimitAvailable) state.speedLimit else null,
            UnitPreferences.isImperial(),
            state.isUSACitizen
        )
    }
}
