package com.gardatec.maps.presentation.fragments

import app.navigation.UnitPreferences

private suspend fun MapViewFragment.observeSpeedState() {
    this.viewModel.p().g().collect { state ->
        binding.speedLimitView.updateSpeeds(
            state.currentSpeed,
            if (state.isSpeedLimitAvailable) state.speedLimit else null,
            UnitPreferences.isImperial(),
            state.isUSACitizen
        )
    }
}
