/*
 * Chooses the onboarding screen for a back stack entry: index 0 composes the unpair screen, and
 * every other index composes the all-clear screen.
 */
package com.gardatec.dortavio.onboarding

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.gardatec.dortavio.onboarding.presentation.screens.EverythingLooksOKScreen
import com.gardatec.dortavio.onboarding.presentation.screens.UnpairDeviceScreen

@Composable
fun ComposableScreenLambda(index: Int, entry: NavBackStackEntry) {
    run {
        when (index) {
            0 -> {
                // The true default applies only when arguments is null; a bundle without the key
                // gives false.
                val isCurrentVehicle = entry.arguments?.getBoolean("KEY_IS_MY_DEVICE") ?: true
                UnpairDeviceScreen(isCurrentVehicle)
            }
            else -> {
                EverythingLooksOKScreen()
            }
        }
    }
}
