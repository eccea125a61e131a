/*
 * Holds the display settings screen state: a setup flag, an integer binaryValue, an optional
 * driver name, and five SwitchState toggles for logo text, date-time, driver name,
 * latitude/longitude and speed.
 */
package com.gardatec.dortavio.viewmodel.setting_new

data class DisplayViewState(
    val isInitialSetup: Boolean,
    val binaryValue: Int,
    val driverName: String?,
    val logoTextAvailable: SwitchState,
    val datetimeAvailable: SwitchState,
    val driverNameAvailable: SwitchState,
    val latLongAvailable: SwitchState,
    val speedAvailable: SwitchState
) {
    /**
     * Logged text is labelled ViewState, not DisplayViewState.
     */
    override fun toString(): String =
        "ViewState(isInitialSetup=$isInitialSetup, binaryValue=$binaryValue, driverName=$driverName, " +
            "logoTextAvailable=$logoTextAvailable, datetimeAvailable=$datetimeAvailable, " +
            "driverNameAvailable=$driverNameAvailable, latLongAvailable=$latLongAvailable, " +
            "speedAvailable=$speedAvailable)"
}
