package com.gardatec.maps.domain.repository

import com.mapbox.navigation.base.internal.maneuver.ManeuverTypeModifierPair

/**
 * Maps maneuver type/modifier pairs and unit strings to single-byte codes.
 */
interface MapsBluetoothRepository {
    fun getTurnManeuver(): Map<ManeuverTypeModifierPair, Byte>

    fun getTurnIconMap(): Map<ManeuverTypeModifierPair, Byte>

    fun getUnitsDefault(): Byte

    fun getUnitString(unit: String): Byte

    fun getNoneValue(): Byte

    fun getNoneModifierValue(): Byte
}
