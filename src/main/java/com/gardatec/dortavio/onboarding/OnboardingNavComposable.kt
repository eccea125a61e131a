/*
 * Maps a numeric screen index to one onboarding troubleshooting screen. It wires each screen's
 * callbacks to NavigationRouteAction objects built from the shared nav controller and a fixed
 * route. Indices 0 to 3 each pick a specific screen. Any other value, such as 4 or -1, falls
 * through to ConnectAnotherPhoneScreen. The composable keeps no state of its own.
 */
package com.gardatec.dortavio.onboarding

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.gardatec.dortavio.onboarding.presentation.screens.RebootBluetoothConnectionScreen
import com.gardatec.dortavio.onboarding.presentation.screens.RebootDeviceScreen
import com.gardatec.dortavio.onboarding.presentation.screens.ConnectAnotherPhoneScreen
import com.gardatec.dortavio.onboarding.presentation.screens.DeviceIsInBluetoothConnectionsScreen
import com.gardatec.dortavio.onboarding.presentation.screens.DeviceIsInPairedOrAvailableConnectionsScreen

/**
 * This is the content of a navigation destination. screenIndex picks the screen to show,
 * and the same class serves every step of the flow.
 */
@Composable
internal fun OnboardingNavComposable(
    navController: NavHostController,
    screenIndex: Int,
) {
    // run only groups the when block and adds no receiver or state.
    run {
        // Nothing is remembered, so new NavigationRouteAction objects are created on every
        // recomposition.
        when (screenIndex) {
            // Every callback uses the same navController, so every exit navigates within the same
            // host, whichever screen is shown.
            0 -> RebootDeviceScreen(
                onNavigateToCheckBluetoothConnection = NavigationRouteAction(
                    navController,
                    NavigationRoutes.SCAN_AND_PAIR
                )
            )

            1 -> DeviceIsInBluetoothConnectionsScreen(
                onNavigateToRebootDevice = NavigationRouteAction(
                    navController,
                    NavigationRoutes.DEVICE_IS_NOT_CONNECTED
                ),
                onNavigateToDeviceIsPaired = NavigationRouteAction(
                    navController,
                    NavigationRoutes.DEVICE_IS_NOT_CONFIGURED
                )
            )

            2 -> DeviceIsInPairedOrAvailableConnectionsScreen(
                onNavigateToUnpairDevice = NavigationRouteAction(
                    navController,
                    NavigationRoutes.DEVICE_IS_NOT_FOUND
                ),
                onNavigateToEverythingLooksOk = NavigationRouteAction(
                    navController,
                    NavigationRoutes.DEVICE_FOUND_IN_AVAILABLE
                )
            )


            3 -> RebootBluetoothConnectionScreen(
                onNavigateToEverythingLooksOk = NavigationRouteAction(
                    navController,
                    NavigationRoutes.SUCCESS
                ),
                onNavigateToConnectToAnotherPhone = NavigationRouteAction(
                    navController,
                    NavigationRoutes.REBOOT_DEVICE_CONFIRMATION
                ),
            )


            else -> ConnectAnotherPhoneScreen(
                onNavigateToUnpairDevice = NavigationRouteAction(
                    navController,
                    NavigationRoutes.APP_INFO
                ),
                onNavigateToContactScreen = NavigationRouteAction(
                    navController,
                    NavigationRoutes.CPP_PAIRED_DEVICE_NO_FOUND
                )
            )

        }
    }
}
