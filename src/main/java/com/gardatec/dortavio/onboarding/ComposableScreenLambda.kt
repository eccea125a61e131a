package com.gardatec.dortavio.onboarding

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import com.gardatec.dortavio.onboarding.presentation.screens.EverythingLooksOKScreen
import com.gardatec.dortavio.onboarding.presentation.screens.UnpairDeviceScreen
import kotlin.jvm.functions.Function4

class ComposableScreenLambda(val index: Int) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry,
        composer: Composer,
        changed: Int
    ) {
        // Index 0 renders the unpair screen; every other index renders the all-OK screen.
        when (index) {
            0 -> {
                // Only a missing argument bundle falls back to true, because getBoolean returns
                // false for an absent key.
                val isCurrentVehicle = entry.arguments?.getBoolean("KEY_IS_MY_DEVICE") ?: true
                UnpairDeviceScreen(isCurrentVehicle, composer, 0)
            }
            else -> {
                EverythingLooksOKScreen(composer, 0)
            }
        }
    }
}
