/*
 * Holds the current speed and speed limit, both null by default, plus two flags that default to
 * true.
 */
package com.gardatec.maps.presentation.viewstate

data class SpeedViewState(
    val currentSpeed: Float? = null,
    val speedLimit: Float? = null,
    val isUSACitizen: Boolean = true,
    val isSpeedLimitAvailable: Boolean = true,
)
