/*
 * When invoked, navigates the controller to a screen chosen by an integer route code, so a route
 * can be passed around as a plain callback.
 */
package com.gardatec.dortavio.onboarding

import androidx.navigation.NavHostController

class NavigationRouteAction(
    navController: NavHostController,
    val route: Int
) : () -> Unit {
    val navController: NavHostController = navController

    override fun invoke() {
        // Any unlisted code, including a negative one, goes to the connect-another-phone screen;
        // codes 3 and 5 open the unpair screen with the path argument false or true.
        when(route) {
            0 -> navController.navigate("DeviceIsInPairedOrAvailableConnectionsScreen")
            1 -> navController.navigate("RebootBluetoothConnectionScreen")
            2 -> navController.navigate("DeviceIsInBluetoothConnectionsScreen")
            3 -> navController.navigate("UnpairDeviceScreen/false")
            4 -> navController.navigate("ContactScreen")
            5 -> navController.navigate("UnpairDeviceScreen/true")
            6 -> navController.navigate("EverythingLooksOKScreen")
            7 -> navController.navigate("EverythingLooksOKScreen")
            else -> { navController.navigate("ConnectAnotherPhoneScreen") }
        }
    }
}
