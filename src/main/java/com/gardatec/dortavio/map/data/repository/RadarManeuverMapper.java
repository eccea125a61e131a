/*
 * Turns Mapbox maneuver descriptions into the byte codes used by radar device requests. It holds
 * two fixed lookup tables keyed by ManeuverTypeModifierPair, plus three default byte codes taken
 * from RadarRequest constants. Every table and default is built once per instance, when the
 * instance is created, and is only read afterwards through the getters. No method here performs a
 * lookup itself: a caller fetches a table and queries it with a pair built from a step's type and
 * modifier. The icon table contains every entry of the maneuver table and adds keys that carry a
 * modifier.
 */
package com.gardatec.dortavio.map.data.repository;

import androidx.datastore.preferences.protobuf.a_2;

import com.mapbox.navigation.base.internal.maneuver.ManeuverTypeModifierPair;

import java.util.Map;

import kotlin.collections.MapsKt;

import dortavio.core.bt.model.values.RadarRequest;
import maneuver.ManeuverMapping;

/**
 * Each field is final and assigned where it is declared. Two instances therefore hold tables with
 * the same entries, but each builds its own map objects.
 */
public final class RadarManeuverMapper implements ManeuverMapping {
    // Maps Mapbox maneuver type/modifier combinations to the radar device's turn icon codes.
    private final Map<ManeuverTypeModifierPair, Byte> turnIconMap = MapsKt.mapOf(
            a_2.u(RadarRequest.TURN, new ManeuverTypeModifierPair("turn", null)),
            a_2.u(RadarRequest.NEW_NAME, new ManeuverTypeModifierPair("new name", null)),
            a_2.u(RadarRequest.DEPART, new ManeuverTypeModifierPair("depart", null)),
            a_2.u(RadarRequest.ARRIVE, new ManeuverTypeModifierPair("arrive", null)),
            a_2.u(RadarRequest.MERGE, new ManeuverTypeModifierPair("merge", null)),
            a_2.u(RadarRequest.ON_RAMP, new ManeuverTypeModifierPair("on ramp", null)),
            a_2.u(RadarRequest.OFF_RAMP, new ManeuverTypeModifierPair("off ramp", null)),
            a_2.u(RadarRequest.FORK, new ManeuverTypeModifierPair("fork", null)),
            a_2.u(RadarRequest.END_OF_ROAD, new ManeuverTypeModifierPair("end of road", null)),
            a_2.u(RadarRequest.CONTINUE, new ManeuverTypeModifierPair("continue", null)),
            a_2.u(RadarRequest.ROUNDABOUT, new ManeuverTypeModifierPair("roundabout", null)),
            a_2.u(RadarRequest.ROTARY, new ManeuverTypeModifierPair("rotary", null)),
            a_2.u(RadarRequest.ROUNDABOUT_TURN, new ManeuverTypeModifierPair("roundabout turn", null)),
            a_2.u(RadarRequest.NOTIFICATION, new ManeuverTypeModifierPair("notification", null)),
            a_2.u(RadarRequest.EXIT_ROUNDABOUT, new ManeuverTypeModifierPair("exit roundabout", null)),
            a_2.u(RadarRequest.EXIT_ROTARY, new ManeuverTypeModifierPair("exit rotary", null)),
            a_2.u(RadarRequest.LEFT, new ManeuverTypeModifierPair(null, "left")),
            a_2.u(RadarRequest.RIGHT, new ManeuverTypeModifierPair(null, "right")),
            a_2.u(RadarRequest.STRAIGHT, new ManeuverTypeModifierPair(null, "straight")),
            a_2.u(RadarRequest.UTURN, new ManeuverTypeModifierPair(null, "uturn")),
            a_2.u(RadarRequest.SLIGHT_LEFT, new ManeuverTypeModifierPair(null, "slight left")),
            a_2.u(RadarRequest.SLIGHT_RIGHT, new ManeuverTypeModifierPair(null, "slight right")),
            a_2.u(RadarRequest.SHARP_LEFT, new ManeuverTypeModifierPair(null, "sharp left")),
            a_2.u(RadarRequest.SHARP_RIGHT, new ManeuverTypeModifierPair(null, "sharp right")),
            a_2.u(RadarRequest.UTURN, new ManeuverTypeModifierPair("turn", "uturn")),
            a_2.u(RadarRequest.LEFT, new ManeuverTypeModifierPair("turn", "left")),
            a_2.u(RadarRequest.RIGHT, new ManeuverTypeModifierPair("turn", "right")),
            a_2.u(RadarRequest.STRAIGHT, new ManeuverTypeModifierPair("turn", "straight")),
            a_2.u(RadarRequest.SLIGHT_LEFT, new ManeuverTypeModifierPair("turn", "slight left")),
            a_2.u(RadarRequest.SLIGHT_RIGHT, new ManeuverTypeModifierPair("turn", "slight right")),
            a_2.u(RadarRequest.SHARP_LEFT, new ManeuverTypeModifierPair("turn", "sharp left")),
            a_2.u(RadarRequest.SHARP_RIGHT, new ManeuverTypeModifierPair("turn", "sharp right")),
            a_2.u(RadarRequest.UTURN, new ManeuverTypeModifierPair("new name", "uturn")),
            a_2.u(RadarRequest.LEFT, new ManeuverTypeModifierPair("new name", "left")),
            a_2.u(RadarRequest.RIGHT, new ManeuverTypeModifierPair("new name", "right")),
            a_2.u(RadarRequest.STRAIGHT, new ManeuverTypeModifierPair("new name", "straight")),
            a_2.u(RadarRequest.SLIGHT_LEFT, new ManeuverTypeModifierPair("new name", "slight left")),
            a_2.u(RadarRequest.SLIGHT_RIGHT, new ManeuverTypeModifierPair("new name", "slight right")),
            a_2.u(RadarRequest.SHARP_LEFT, new ManeuverTypeModifierPair("new name", "sharp left")),
            a_2.u(RadarRequest.SHARP_RIGHT, new ManeuverTypeModifierPair("new name", "sharp right")),
            a_2.u(RadarRequest.UTURN, new ManeuverTypeModifierPair("depart", "uturn")),
            a_2.u(RadarRequest.LEFT, new ManeuverTypeModifierPair("depart", "left")),
            a_2.u(RadarRequest.RIGHT, new ManeuverTypeModifierPair("depart", "right")),
            a_2.u(RadarRequest.STRAIGHT, new ManeuverTypeModifierPair("depart", "straight")),
            a_2.u(RadarRequest.SLIGHT_LEFT, new ManeuverTypeModifierPair("depart", "slight left")),
            a_2.u(RadarRequest.SLIGHT_RIGHT, new ManeuverTypeModifierPair("depart", "slight right")),
            a_2.u(RadarRequest.SHARP_LEFT, new ManeuverTypeModifierPair("depart", "sharp left")),
            a_2.u(RadarRequest.SHARP_RIGHT, new ManeuverTypeModifierPair("depart", "sharp right")),
            a_2.u(RadarRequest.UTURN, new ManeuverTypeModifierPair("arrive", "uturn")),
            a_2.u(RadarRequest.LEFT, new ManeuverTypeModifierPair("arrive", "left")),
            a_2.u(RadarRequest.RIGHT, new ManeuverTypeModifierPair("arrive", "right")),
            a_2.u(RadarRequest.STRAIGHT, new ManeuverTypeModifierPair("arrive", "straight")),
            a_2.u(RadarRequest.SLIGHT_LEFT, new ManeuverTypeModifierPair("arrive", "slight left")),
            a_2.u(RadarRequest.SLIGHT_RIGHT, new ManeuverTypeModifierPair("arrive", "slight right")),
            a_2.u(RadarRequest.SHARP_LEFT, new ManeuverTypeModifierPair("arrive", "sharp left")),
            a_2.u(RadarRequest.SHARP_RIGHT, new ManeuverTypeModifierPair("arrive", "sharp right")),
            a_2.u(RadarRequest.UTURN, new ManeuverTypeModifierPair("on ramp", "uturn")),
            a_2.u(RadarRequest.LEFT, new ManeuverTypeModifierPair("on ramp", "left")),
            a_2.u(RadarRequest.RIGHT, new ManeuverTypeModifierPair("on ramp", "right")),
            a_2.u(RadarRequest.STRAIGHT, new ManeuverTypeModifierPair("on ramp", "straight")),
            a_2.u(RadarRequest.SLIGHT_LEFT, new ManeuverTypeModifierPair("on ramp", "slight left")),
            a_2.u(RadarRequest.SLIGHT_RIGHT, new ManeuverTypeModifierPair("on ramp", "slight right")),
            a_2.u(RadarRequest.SHARP_LEFT, new ManeuverTypeModifierPair("on ramp", "sharp left")),
            a_2.u(RadarRequest.SHARP_RIGHT, new ManeuverTypeModifierPair("on ramp", "sharp right")),
            a_2.u(RadarRequest.UTURN, new ManeuverTypeModifierPair("off ramp", "uturn")),
            a_2.u(RadarRequest.LEFT, new ManeuverTypeModifierPair("off ramp", "left")),
            a_2.u(RadarRequest.RIGHT, new ManeuverTypeModifierPair("off ramp", "right")),
            a_2.u(RadarRequest.STRAIGHT, new ManeuverTypeModifierPair("off ramp", "straight")),
            a_2.u(RadarRequest.SLIGHT_LEFT, new ManeuverTypeModifierPair("off ramp", "slight left")),
            a_2.u(RadarRequest.SLIGHT_RIGHT, new ManeuverTypeModifierPair("off ramp", "slight right")),
            a_2.u(RadarRequest.SHARP_LEFT, new ManeuverTypeModifierPair("off ramp", "sharp left")),
            a_2.u(RadarRequest.SHARP_RIGHT, new ManeuverTypeModifierPair("off ramp", "sharp right")),
            a_2.u(RadarRequest.UTURN, new ManeuverTypeModifierPair("fork", "uturn")),
            a_2.u(RadarRequest.LEFT, new ManeuverTypeModifierPair("fork", "left")),
            a_2.u(RadarRequest.RIGHT, new ManeuverTypeModifierPair("fork", "right")),
            a_2.u(RadarRequest.STRAIGHT, new ManeuverTypeModifierPair("fork", "straight")),
            a_2.u(RadarRequest.SLIGHT_LEFT, new ManeuverTypeModifierPair("fork", "slight left")),
            a_2.u(RadarRequest.SLIGHT_RIGHT, new ManeuverTypeModifierPair("fork", "slight right")),
            a_2.u(RadarRequest.SHARP_LEFT, new ManeuverTypeModifierPair("fork", "sharp left")),
            a_2.u(RadarRequest.SHARP_RIGHT, new ManeuverTypeModifierPair("fork", "sharp right")),
            a_2.u(RadarRequest.UTURN, new ManeuverTypeModifierPair("merge", "uturn")),
            a_2.u(RadarRequest.LEFT, new ManeuverTypeModifierPair("merge", "left")),
            a_2.u(RadarRequest.RIGHT, new ManeuverTypeModifierPair("merge", "right")),
            a_2.u(RadarRequest.STRAIGHT, new ManeuverTypeModifierPair("merge", "straight")),
            a_2.u(RadarRequest.SLIGHT_LEFT, new ManeuverTypeModifierPair("merge", "slight left")),
            a_2.u(RadarRequest.SLIGHT_RIGHT, new ManeuverTypeModifierPair("merge", "slight right")),
            a_2.u(RadarRequest.SHARP_LEFT, new ManeuverTypeModifierPair("merge", "sharp left")),
            a_2.u(RadarRequest.SHARP_RIGHT, new ManeuverTypeModifierPair("merge", "sharp right")),
            a_2.u(RadarRequest.UTURN, new ManeuverTypeModifierPair("end of road", "uturn")),
            a_2.u(RadarRequest.LEFT, new ManeuverTypeModifierPair("end of road", "left")),
            a_2.u(RadarRequest.RIGHT, new ManeuverTypeModifierPair("end of road", "right")),
            a_2.u(RadarRequest.STRAIGHT, new ManeuverTypeModifierPair("end of road", "straight")),
            a_2.u(RadarRequest.SLIGHT_LEFT, new ManeuverTypeModifierPair("end of road", "slight left")),
            a_2.u(RadarRequest.SLIGHT_RIGHT, new ManeuverTypeModifierPair("end of road", "slight right")),
            a_2.u(RadarRequest.SHARP_LEFT, new ManeuverTypeModifierPair("end of road", "sharp left")),
            a_2.u(RadarRequest.SHARP_RIGHT, new ManeuverTypeModifierPair("end of road", "sharp right")),
            a_2.u(RadarRequest.UTURN, new ManeuverTypeModifierPair("continue", "uturn")),
            a_2.u(RadarRequest.LEFT, new ManeuverTypeModifierPair("continue", "left")),
            a_2.u(RadarRequest.RIGHT, new ManeuverTypeModifierPair("continue", "right")),
            a_2.u(RadarRequest.STRAIGHT, new ManeuverTypeModifierPair("continue", "straight")),
            a_2.u(RadarRequest.SLIGHT_LEFT, new ManeuverTypeModifierPair("continue", "slight left")),
            a_2.u(RadarRequest.SLIGHT_RIGHT, new ManeuverTypeModifierPair("continue", "slight right")),
            a_2.u(RadarRequest.SHARP_LEFT, new ManeuverTypeModifierPair("continue", "sharp left")),
            a_2.u(RadarRequest.SHARP_RIGHT, new ManeuverTypeModifierPair("continue", "sharp right")),
            a_2.u(RadarRequest.UTURN, new ManeuverTypeModifierPair("roundabout turn", "uturn")),
            a_2.u(RadarRequest.LEFT, new ManeuverTypeModifierPair("roundabout turn", "left")),
            a_2.u(RadarRequest.RIGHT, new ManeuverTypeModifierPair("roundabout turn", "right")),
            a_2.u(RadarRequest.STRAIGHT, new ManeuverTypeModifierPair("roundabout turn", "straight")),
            a_2.u(RadarRequest.SLIGHT_LEFT, new ManeuverTypeModifierPair("roundabout turn", "slight left")),
            a_2.u(RadarRequest.SLIGHT_RIGHT, new ManeuverTypeModifierPair("roundabout turn", "slight right")),
            a_2.u(RadarRequest.SHARP_LEFT, new ManeuverTypeModifierPair("roundabout turn", "sharp left")),
            a_2.u(RadarRequest.SHARP_RIGHT, new ManeuverTypeModifierPair("roundabout turn", "sharp right")),
            a_2.u(RadarRequest.FERRY, new ManeuverTypeModifierPair("notification", "sharp right"))
    );
    // Maneuver types without a modifier, mapped to the device's maneuver codes.
    private final Map<ManeuverTypeModifierPair, Byte> turnManeuver = MapsKt.mapOf(
            a_2.u(RadarRequest.TURN, new ManeuverTypeModifierPair("turn", null)),
            a_2.u(RadarRequest.NEW_NAME, new ManeuverTypeModifierPair("new name", null)),
            a_2.u(RadarRequest.DEPART, new ManeuverTypeModifierPair("depart", null)),
            a_2.u(RadarRequest.ARRIVE, new ManeuverTypeModifierPair("arrive", null)),
            a_2.u(RadarRequest.MERGE, new ManeuverTypeModifierPair("merge", null)),
            a_2.u(RadarRequest.ON_RAMP, new ManeuverTypeModifierPair("on ramp", null)),
            a_2.u(RadarRequest.OFF_RAMP, new ManeuverTypeModifierPair("off ramp", null)),
            a_2.u(RadarRequest.FORK, new ManeuverTypeModifierPair("fork", null)),
            a_2.u(RadarRequest.END_OF_ROAD, new ManeuverTypeModifierPair("end of road", null)),
            a_2.u(RadarRequest.CONTINUE, new ManeuverTypeModifierPair("continue", null)),
            a_2.u(RadarRequest.ROUNDABOUT, new ManeuverTypeModifierPair("roundabout", null)),
            a_2.u(RadarRequest.ROTARY, new ManeuverTypeModifierPair("rotary", null)),
            a_2.u(RadarRequest.ROUNDABOUT_TURN, new ManeuverTypeModifierPair("roundabout turn", null)),
            a_2.u(RadarRequest.NOTIFICATION, new ManeuverTypeModifierPair("notification", null)),
            a_2.u(RadarRequest.EXIT_ROUNDABOUT, new ManeuverTypeModifierPair("exit roundabout", null)),
            a_2.u(RadarRequest.EXIT_ROTARY, new ManeuverTypeModifierPair("exit rotary", null))
    );
    /**
     * Holds the byte from MILES.value(), read once when the instance is created. getUnitsDefault
     * returns that same stored byte without consulting RadarRequest again.
     */
    private final byte unitsDefault = RadarRequest.MILES.value();
    /**
     * Holds the byte from NONE.value(), captured at construction. NONE is not the value of any
     * entry in either table.
     */
    private final byte noneValue = RadarRequest.NONE.value();
    /**
     * Holds the byte from NONE_MODIFIER.value(), captured at construction. It is kept apart from
     * NONE, so a caller can use one for a missing maneuver type and the other for a missing
     * modifier.
     */
    private final byte noneModifierValue = RadarRequest.NONE_MODIFIER.value();

    /**
     * The body is empty because all state comes from the field initializers. These run in
     * declaration order before the body: the icon table first, then the maneuver table, then the
     * three default bytes. Every construction rebuilds all table entries, so the cost of building
     * the maps is paid once per instance.
     */
    public RadarManeuverMapper() {
    }

    /**
     * Returns the icon table itself, not a copy, so each call yields the same map instance. Its
     * keys come in three shapes. Type-only keys have a null modifier, such as ("turn", null),
     * which yields TURN. Modifier-only keys have a null type, such as (null, "left"), which yields
     * LEFT. Type-plus-modifier keys cover eleven types with all eight modifiers; for example,
     * ("turn", "left") yields LEFT, not TURN. Combined keys yield the modifier's code whatever the
     * type, so ("fork", "uturn") and ("merge", "uturn") both yield UTURN. Roundabout, rotary, exit
     * roundabout and exit rotary appear only as type-only keys. A lookup such as ("roundabout",
     * "left") therefore gets null from Map.get, while ("roundabout", null) yields ROUNDABOUT.
     * Notification has a single combined key, ("notification", "sharp right"), and it yields FERRY
     * rather than SHARP_RIGHT.
     */
    public final Map<ManeuverTypeModifierPair, Byte> getTurnIconMap() {
        return turnIconMap;
    }

    /**
     * Returns the maneuver table itself, without copying. It holds sixteen keys, each with a null
     * modifier, mapped to the same codes as the icon table's type-only entries. For example, ("off
     * ramp", null) yields OFF_RAMP here and in the icon table. A pair carrying a modifier finds no
     * entry: ("off ramp", "left") gives null here but LEFT from the icon table. A lookup in this
     * table therefore has to build its key with a null modifier.
     */
    public final Map<ManeuverTypeModifierPair, Byte> getTurnManeuver() {
        return turnManeuver;
    }

    /**
     * Returns the MILES code stored at construction. Because the field is a primitive byte, the
     * caller gets a value and cannot change the mapper's state through it.
     */
    public final byte getUnitsDefault() {
        return unitsDefault;
    }

    /**
     * Returns the NONE code stored at construction. Repeated calls return the same byte, since the
     * field is final and nothing else assigns it.
     */
    public final byte getNoneValue() {
        return noneValue;
    }

    /**
     * Returns the NONE_MODIFIER code stored at construction. Like the other defaults, it is final
     * and never reassigned after the instance is built.
     */
    public final byte getNoneModifierValue() {
        return noneModifierValue;
    }
}
