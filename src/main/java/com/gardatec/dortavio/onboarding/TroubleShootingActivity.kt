package com.gardatec.dortavio.onboarding

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import dagger.hilt.android.AndroidEntryPoint

/**
 * Troubleshooting flow (Bluetooth connection questions and the contact form). KEY_SCREEN picks the
 * first screen: ROUTE_CONTACT_SCREEN, ROUTE_REBOOT or ROUTE_UNPAIR.
 */
@AndroidEntryPoint
class TroubleShootingActivity : TroubleShootingActivityBase() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val startDestination = when (intent.getStringExtra("KEY_SCREEN")) {
            "ROUTE_CONTACT_SCREEN" -> "ContactScreen"
            "ROUTE_UNPAIR" -> "DeviceIsInBluetoothConnectionsScreen"
            else -> "RebootDeviceScreen"
        }
        setContent {
            val navController = rememberNavController()
            NavHost(navController = navController, startDestination = startDestination) {
                troubleShootingGraph(navController)
            }
        }
    }

    // Each route string must match the one NavigationRouteAction navigates to.
    private fun androidx.navigation.NavGraphBuilder.troubleShootingGraph(navController: NavHostController) {
        composable(route = "RebootDeviceScreen") { OnboardingNavComposable(navController, 0) }
        composable(route = "DeviceIsInBluetoothConnectionsScreen") { OnboardingNavComposable(navController, 1) }
        composable(route = "DeviceIsInPairedOrAvailableConnectionsScreen") { OnboardingNavComposable(navController, 2) }
        // A path such as UnpairDeviceScreen/true fills KEY_IS_MY_DEVICE.
        composable(
            route = "UnpairDeviceScreen/{KEY_IS_MY_DEVICE}",
            arguments = listOf(navArgument("KEY_IS_MY_DEVICE") { type = NavType.BoolType }),
        ) { entry -> ComposableScreenLambda(0, entry) }
        composable(route = "EverythingLooksOKScreen") { entry -> ComposableScreenLambda(1, entry) }
        composable(route = "RebootBluetoothConnectionScreen") { OnboardingNavComposable(navController, 3) }
        composable(route = "ConnectAnotherPhoneScreen") { OnboardingNavComposable(navController, 4) }
        // Only this destination also receives the activity.
        composable(route = "ContactScreen") { RatingFormDestinationContent(this@TroubleShootingActivity, navController) }
    }
}
