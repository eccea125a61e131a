/*
 * Pairs a hotspot connectivity value with a flag that shows an error icon.
 */
package com.gardatec.dortavio.model

data class HotSpotConnectivityModel (
    val name: HotSpotConnectivity,
    val errorIcon: Boolean,

)
