/*
 * Exposes byte codes as lookup maps keyed by maneuver type and modifier pairs, plus unit and none
 * constants.
 */
package com.gardatec.maps.domain.repository

import com.mapbox.navigation.base.internal.maneuver.ManeuverTypeModifierPair

interface MapsBluetoothRepository {
    val turnManeuver: Map<ManeuverTypeModifierPair, Byte>

    val turnIconMap: Map<ManeuverTypeModifierPair, Byte>

    val unitsDefault: Byte

    /**
     * Turns a unit string into its byte code.
     */
    fun getUnitString(unit: String): Byte

    val noneValue: Byte

    val noneModifierValue: Byte
}
