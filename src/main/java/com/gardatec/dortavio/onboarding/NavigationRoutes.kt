package com.gardatec.dortavio.onboarding

/**
 * Answers of the troubleshooting screens, as the route numbers NavigationRouteAction navigates by.
 */
object NavigationRoutes {
    const val DEVICE_IS_NOT_CONFIGURED = 0
    const val DEVICE_IS_NOT_CONNECTED = 1
    const val SCAN_AND_PAIR = 2
    const val APP_INFO = 3
    const val CPP_PAIRED_DEVICE_NO_FOUND = 4
    const val DEVICE_IS_NOT_FOUND = 5
    const val SUCCESS = 6
    const val DEVICE_FOUND_IN_AVAILABLE = 7
    const val REBOOT_DEVICE_CONFIRMATION = 8
}
