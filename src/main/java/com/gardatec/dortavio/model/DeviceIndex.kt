/*
 * Pairs a vehicle index with a device index as one value.
 */
package com.gardatec.dortavio.model

data class DeviceIndex(
    val vehicle: Int,
    val device: Int
    )
