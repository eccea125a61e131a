/*
 * Translates navigation data from the Mapbox maneuver model into single-byte codes from
 * RadarRequest, which the implemented MapsBluetoothRepository interface exposes to the code that
 * sends them. Distance unit names go through getUnitString, and maneuver type/modifier pairs are
 * looked up in two prebuilt maps. turnIconMap gives a direction-level code, and turnManeuver gives
 * only the type-level code. Both maps and the default values are built once per instance when it
 * is constructed, hold no mutable state, and need no call order. The class has an injectable
 * no-argument constructor, so the dependency injection framework can create it without any
 * bindings.
 */
package com.gardatec.dortavio.map.data.repository

import com.gardatec.maps.domain.repository.MapsBluetoothRepository
import com.mapbox.navigation.base.internal.maneuver.ManeuverTypeModifierPair
import javax.inject.Inject
import dortavio.core.bt.model.values.RadarRequest
import dortavio.core.bt.model.values.RadarRequest.*

class MapsBluetoothRepositoryImpl @Inject constructor() : MapsBluetoothRepository {
    // The match is exact and case-sensitive: "meters" yields METERS.value(), but "Meters", "m", an
    // empty string or any other text falls to NONE. Callers therefore get a byte for every input
    // and never an exception. They must compare against noneValue to tell "unknown unit" apart
    // from a real one.
    override fun getUnitString(unit: String): Byte {
        // The enum constant is chosen first and converted only once, at the return. Adding a unit
        // means adding one branch here, with no change to the return.
        val bluetoothValue = when (unit) {
            "meters" -> METERS
            "feet" -> FEET
            "miles" -> MILES
            "kilometers" -> KILOMETERS
            else -> NONE
        }
        // value() turns the RadarRequest constant into the Byte that the interface returns. The
        // actual number comes from RadarRequest and is not fixed in this class.
        return bluetoothValue.value()
    }

    // Lookup table from a maneuver (type, modifier) pair to a byte code. A lookup hits only if
    // both fields of the key are equal to those of an entry. It has 16 type-only keys, 8
    // modifier-only keys, 8 modifiers for each of 11 types, and one notification entry, for 113
    // keys in all. In every combined entry the code comes from the modifier alone. For example,
    // ("fork", "slight left") and (null, "slight left") both give SLIGHT_LEFT.value(), so the type
    // only decides whether the pair is known at all. Types "roundabout", "rotary", "exit
    // roundabout" and "exit rotary" appear only with a null modifier. A pair such as ("rotary",
    // "left") is therefore absent and returns null from get(). The single "notification" entry is
    // keyed on "sharp right" and returns FERRY.value(), not a direction code. mapOf keeps the last
    // value for a repeated key, so a duplicate pair added further down would silently replace an
    // earlier one.
    override val turnIconMap = mapOf(
        // Types without a modifier
        ManeuverTypeModifierPair("turn", null) to TURN.value(),
        ManeuverTypeModifierPair("new name", null) to NEW_NAME.value(),
        ManeuverTypeModifierPair("depart", null) to DEPART.value(),
        ManeuverTypeModifierPair("arrive", null) to ARRIVE.value(),
        ManeuverTypeModifierPair("merge", null) to MERGE.value(),
        ManeuverTypeModifierPair("on ramp", null) to ON_RAMP.value(),
        ManeuverTypeModifierPair("off ramp", null) to OFF_RAMP.value(),
        ManeuverTypeModifierPair("fork", null) to FORK.value(),
        ManeuverTypeModifierPair("end of road", null) to END_OF_ROAD.value(),
        ManeuverTypeModifierPair("continue", null) to CONTINUE.value(),
        ManeuverTypeModifierPair("roundabout", null) to ROUNDABOUT.value(),
        ManeuverTypeModifierPair("rotary", null) to ROTARY.value(),
        ManeuverTypeModifierPair("roundabout turn", null) to ROUNDABOUT_TURN.value(),
        ManeuverTypeModifierPair("notification", null) to NOTIFICATION.value(),
        ManeuverTypeModifierPair("exit roundabout", null) to EXIT_ROUNDABOUT.value(),
        ManeuverTypeModifierPair("exit rotary", null) to EXIT_ROTARY.value(),

        // Modifiers without a type
        ManeuverTypeModifierPair(null, "left") to LEFT.value(),
        ManeuverTypeModifierPair(null, "right") to RIGHT.value(),
        ManeuverTypeModifierPair(null, "straight") to STRAIGHT.value(),
        ManeuverTypeModifierPair(null, "uturn") to UTURN.value(),
        ManeuverTypeModifierPair(null, "slight left") to SLIGHT_LEFT.value(),
        ManeuverTypeModifierPair(null, "slight right") to RadarRequest.SLIGHT_RIGHT.value(),
        ManeuverTypeModifierPair(null, "sharp left") to SHARP_LEFT.value(),
        ManeuverTypeModifierPair(null, "sharp right") to RadarRequest.SHARP_RIGHT.value(),

        // "turn" type
        ManeuverTypeModifierPair("turn", "uturn") to UTURN.value(),
        ManeuverTypeModifierPair("turn", "left") to LEFT.value(),
        ManeuverTypeModifierPair("turn", "right") to RIGHT.value(),
        ManeuverTypeModifierPair("turn", "straight") to STRAIGHT.value(),
        ManeuverTypeModifierPair("turn", "slight left") to SLIGHT_LEFT.value(),
        ManeuverTypeModifierPair("turn", "slight right") to RadarRequest.SLIGHT_RIGHT.value(),
        ManeuverTypeModifierPair("turn", "sharp left") to SHARP_LEFT.value(),
        ManeuverTypeModifierPair("turn", "sharp right") to RadarRequest.SHARP_RIGHT.value(),

        // "new name" type
        ManeuverTypeModifierPair("new name", "uturn") to UTURN.value(),
        ManeuverTypeModifierPair("new name", "left") to LEFT.value(),
        ManeuverTypeModifierPair("new name", "right") to RIGHT.value(),
        ManeuverTypeModifierPair("new name", "straight") to STRAIGHT.value(),
        ManeuverTypeModifierPair("new name", "slight left") to SLIGHT_LEFT.value(),
        ManeuverTypeModifierPair("new name", "slight right") to RadarRequest.SLIGHT_RIGHT.value(),
        ManeuverTypeModifierPair("new name", "sharp left") to SHARP_LEFT.value(),
        ManeuverTypeModifierPair("new name", "sharp right") to RadarRequest.SHARP_RIGHT.value(),

        // "depart" type
        ManeuverTypeModifierPair("depart", "uturn") to UTURN.value(),
        ManeuverTypeModifierPair("depart", "left") to LEFT.value(),
        ManeuverTypeModifierPair("depart", "right") to RIGHT.value(),
        ManeuverTypeModifierPair("depart", "straight") to STRAIGHT.value(),
        ManeuverTypeModifierPair("depart", "slight left") to SLIGHT_LEFT.value(),
        ManeuverTypeModifierPair("depart", "slight right") to RadarRequest.SLIGHT_RIGHT.value(),
        ManeuverTypeModifierPair("depart", "sharp left") to SHARP_LEFT.value(),
        ManeuverTypeModifierPair("depart", "sharp right") to RadarRequest.SHARP_RIGHT.value(),

        // "arrive" type
        ManeuverTypeModifierPair("arrive", "uturn") to UTURN.value(),
        ManeuverTypeModifierPair("arrive", "left") to LEFT.value(),
        ManeuverTypeModifierPair("arrive", "right") to RIGHT.value(),
        ManeuverTypeModifierPair("arrive", "straight") to STRAIGHT.value(),
        ManeuverTypeModifierPair("arrive", "slight left") to SLIGHT_LEFT.value(),
        ManeuverTypeModifierPair("arrive", "slight right") to RadarRequest.SLIGHT_RIGHT.value(),
        ManeuverTypeModifierPair("arrive", "sharp left") to SHARP_LEFT.value(),
        ManeuverTypeModifierPair("arrive", "sharp right") to RadarRequest.SHARP_RIGHT.value(),

        // "on ramp" type
        ManeuverTypeModifierPair("on ramp", "uturn") to UTURN.value(),
        ManeuverTypeModifierPair("on ramp", "left") to LEFT.value(),
        ManeuverTypeModifierPair("on ramp", "right") to RIGHT.value(),
        ManeuverTypeModifierPair("on ramp", "straight") to STRAIGHT.value(),
        ManeuverTypeModifierPair("on ramp", "slight left") to SLIGHT_LEFT.value(),
        ManeuverTypeModifierPair("on ramp", "slight right") to RadarRequest.SLIGHT_RIGHT.value(),
        ManeuverTypeModifierPair("on ramp", "sharp left") to SHARP_LEFT.value(),
        ManeuverTypeModifierPair("on ramp", "sharp right") to RadarRequest.SHARP_RIGHT.value(),

        // "off ramp" type
        ManeuverTypeModifierPair("off ramp", "uturn") to UTURN.value(),
        ManeuverTypeModifierPair("off ramp", "left") to LEFT.value(),
        ManeuverTypeModifierPair("off ramp", "right") to RIGHT.value(),
        ManeuverTypeModifierPair("off ramp", "straight") to STRAIGHT.value(),
        ManeuverTypeModifierPair("off ramp", "slight left") to SLIGHT_LEFT.value(),
        ManeuverTypeModifierPair("off ramp", "slight right") to RadarRequest.SLIGHT_RIGHT.value(),
        ManeuverTypeModifierPair("off ramp", "sharp left") to SHARP_LEFT.value(),
        ManeuverTypeModifierPair("off ramp", "sharp right") to RadarRequest.SHARP_RIGHT.value(),
        // "fork" type
        ManeuverTypeModifierPair("fork", "uturn") to UTURN.value(),
        ManeuverTypeModifierPair("fork", "left") to LEFT.value(),
        ManeuverTypeModifierPair("fork", "right") to RIGHT.value(),
        ManeuverTypeModifierPair("fork", "straight") to STRAIGHT.value(),
        ManeuverTypeModifierPair("fork", "slight left") to SLIGHT_LEFT.value(),
        ManeuverTypeModifierPair("fork", "slight right") to RadarRequest.SLIGHT_RIGHT.value(),
        ManeuverTypeModifierPair("fork", "sharp left") to SHARP_LEFT.value(),
        ManeuverTypeModifierPair("fork", "sharp right") to RadarRequest.SHARP_RIGHT.value(),

        // "merge" type
        ManeuverTypeModifierPair("merge", "uturn") to UTURN.value(),
        ManeuverTypeModifierPair("merge", "left") to LEFT.value(),
        ManeuverTypeModifierPair("merge", "right") to RIGHT.value(),
        ManeuverTypeModifierPair("merge", "straight") to STRAIGHT.value(),
        ManeuverTypeModifierPair("merge", "slight left") to SLIGHT_LEFT.value(),
        ManeuverTypeModifierPair("merge", "slight right") to RadarRequest.SLIGHT_RIGHT.value(),
        ManeuverTypeModifierPair("merge", "sharp left") to SHARP_LEFT.value(),
        ManeuverTypeModifierPair("merge", "sharp right") to RadarRequest.SHARP_RIGHT.value(),

        // "end of road" type
        ManeuverTypeModifierPair("end of road", "uturn") to UTURN.value(),
        ManeuverTypeModifierPair("end of road", "left") to LEFT.value(),
        ManeuverTypeModifierPair("end of road", "right") to RIGHT.value(),
        ManeuverTypeModifierPair("end of road", "straight") to STRAIGHT.value(),
        ManeuverTypeModifierPair("end of road", "slight left") to SLIGHT_LEFT.value(),
        ManeuverTypeModifierPair("end of road", "slight right") to RadarRequest.SLIGHT_RIGHT.value(),
        ManeuverTypeModifierPair("end of road", "sharp left") to SHARP_LEFT.value(),
        ManeuverTypeModifierPair("end of road", "sharp right") to RadarRequest.SHARP_RIGHT.value(),

        // "continue" type
        ManeuverTypeModifierPair("continue", "uturn") to UTURN.value(),
        ManeuverTypeModifierPair("continue", "left") to LEFT.value(),
        ManeuverTypeModifierPair("continue", "right") to RIGHT.value(),
        ManeuverTypeModifierPair("continue", "straight") to STRAIGHT.value(),
        ManeuverTypeModifierPair("continue", "slight left") to SLIGHT_LEFT.value(),
        ManeuverTypeModifierPair("continue", "slight right") to RadarRequest.SLIGHT_RIGHT.value(),
        ManeuverTypeModifierPair("continue", "sharp left") to SHARP_LEFT.value(),
        ManeuverTypeModifierPair("continue", "sharp right") to RadarRequest.SHARP_RIGHT.value(),
        
        // "roundabout turn" type
        ManeuverTypeModifierPair("roundabout turn", "uturn") to UTURN.value(),
        ManeuverTypeModifierPair("roundabout turn", "left") to LEFT.value(),
        ManeuverTypeModifierPair("roundabout turn", "right") to RIGHT.value(),
        ManeuverTypeModifierPair("roundabout turn", "straight") to STRAIGHT.value(),
        ManeuverTypeModifierPair("roundabout turn", "slight left") to SLIGHT_LEFT.value(),
        ManeuverTypeModifierPair("roundabout turn", "slight right") to RadarRequest.SLIGHT_RIGHT.value(),
        ManeuverTypeModifierPair("roundabout turn", "sharp left") to SHARP_LEFT.value(),
        ManeuverTypeModifierPair("roundabout turn", "sharp right") to RadarRequest.SHARP_RIGHT.value(),
        
        // "notification" type
        ManeuverTypeModifierPair("notification", "sharp right") to FERRY.value(),
    )

    // Holds exactly the 16 type-only entries that open turnIconMap, with the same codes. A caller
    // can use it to get the maneuver type code without a direction, while turnIconMap gives the
    // direction. Any pair with a non-null modifier misses here. So ("turn", "left") returns null
    // from this map but LEFT.value() from turnIconMap. If a type is added, it should go into both
    // maps so the two stay in step.
    override val turnManeuver = mapOf(
        ManeuverTypeModifierPair("turn", null) to TURN.value(),
        ManeuverTypeModifierPair("new name", null) to NEW_NAME.value(),
        ManeuverTypeModifierPair("depart", null) to DEPART.value(),
        ManeuverTypeModifierPair("arrive", null) to ARRIVE.value(),
        ManeuverTypeModifierPair("merge", null) to MERGE.value(),
        ManeuverTypeModifierPair("on ramp", null) to ON_RAMP.value(),
        ManeuverTypeModifierPair("off ramp", null) to OFF_RAMP.value(),
        ManeuverTypeModifierPair("fork", null) to FORK.value(),
        ManeuverTypeModifierPair("end of road", null) to END_OF_ROAD.value(),
        ManeuverTypeModifierPair("continue", null) to CONTINUE.value(),
        ManeuverTypeModifierPair("roundabout", null) to ROUNDABOUT.value(),
        ManeuverTypeModifierPair("rotary", null) to ROTARY.value(),
        ManeuverTypeModifierPair("roundabout turn", null) to ROUNDABOUT_TURN.value(),
        ManeuverTypeModifierPair("notification", null) to NOTIFICATION.value(),
        ManeuverTypeModifierPair("exit roundabout", null) to EXIT_ROUNDABOUT.value(),
        ManeuverTypeModifierPair("exit rotary", null) to EXIT_ROTARY.value()
    )

    // MILES is the fallback unit code offered to callers when no unit has been chosen. It is not
    // what getUnitString returns for unknown text; that is NONE.
    override val unitsDefault = MILES.value()
    // Same byte that getUnitString returns for an unrecognised unit string. Callers can compare
    // against it to detect that case.
    override val noneValue = NONE.value()
    // A separate "no modifier" code from NONE_MODIFIER, distinct from noneValue. No entry in
    // either map uses it, so it is there for callers to fill in when a maneuver lookup gives no
    // direction.
    override val noneModifierValue = NONE_MODIFIER.value()
}
