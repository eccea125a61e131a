/*
 * Lists seven defender alert kinds. Each one has fixed ids, string and drawable resources, a sound
 * name and a sort weight. Each also implements DefenderExtensions, so a DefenderSubtype can change
 * the marked-location id and the sound it reports. Most entries ignore the subtype and return
 * their constructor values. AIR_PATROL and AVERAGE_SPEED_CAMERA map START and END to their own
 * ids, and AVERAGE_SPEED_CAMERA also maps them to their own sounds.
 */
package com.gardatec.alerts.data.model

import dortavio.feature.alerts.R

/**
 * The constructor values back the AlertType properties, and no entry overrides reportedType, so
 * every entry reports DATABASE. markerResId is not an override here; DefenderAlert takes its own
 * default markerResId and sortWeight from it.
 */
enum class DefenderAlertType(
    override val alertId: Int,
    override val nameResId: Int,
    val markerResId: Int,
    override val alertResId: Int,
    override val soundName: String,
    override val sortWeight: Int,
    override val markedLocationId: Int,
    override val reportedType: AlertReporterType = AlertReporterType.DATABASE
) : AlertType, DefenderExtensions {
    /**
     * The seven entries have distinct sort weights covering 110 to 116, so no two kinds tie when
     * sorted by weight.
     */
    RED_LIGHT_CAMERA(
        alertId = 100,
        nameResId = R.string.defender_red_light_camera,
        markerResId = R.drawable.marker_def_red_light_camera,
        alertResId = R.drawable.alert_def_red_light_camera,
        soundName = "def_red_light_camera_ahead",
        sortWeight = 113,
        markedLocationId = 3,
    ) {
        // The subtype is ignored, so START, END and NONE all give 3.
        override fun markedLocationId(subtype: DefenderSubtype): Int {
            return markedLocationId
        }

        // This returns the soundName property, so soundName() and soundName with any subtype give
        // the same string.
        override fun soundName(subtype: DefenderSubtype): String {
            return soundName
        }

    },
    SPEED_CAMERA(
        alertId = 101,
        nameResId = R.string.defender_speed_camera,
        markerResId = R.drawable.marker_def_speed_camera,
        alertResId = R.drawable.alert_def_speed_camera,
        soundName = "def_speed_camera_ahead",
        sortWeight = 111,
        markedLocationId = 2,
    ) {
        override fun markedLocationId(subtype: DefenderSubtype): Int {
            return markedLocationId
        }

        override fun soundName(subtype: DefenderSubtype): String {
            return soundName
        }

    },
    AIR_PATROL(
        alertId = 102,
        nameResId = R.string.defender_air_patrol,
        markerResId = R.drawable.marker_def_air_patrol,
        alertResId = R.drawable.alert_def_air_patrol,
        soundName = "def_air_patrol_area",
        sortWeight = 114,
        markedLocationId = 10,
    ) {

        // For example, START gives 9, END gives 11, and NONE or any other subtype falls through to
        // 10, the same as the constructor value.
        override fun markedLocationId(subtype: DefenderSubtype): Int {
            return when (subtype) {
                DefenderSubtype.START -> 9
                DefenderSubtype.END -> 11
                else -> 10
            }
        }

        override fun soundName(subtype: DefenderSubtype): String {
            return soundName
        }

    },
    AVERAGE_SPEED_CAMERA(
        alertId = 103,
        nameResId = R.string.defender_average_speed_camera,
        markerResId = R.drawable.marker_def_average_speed_zone,
        alertResId = R.drawable.alert_def_average_speed_zone,
        soundName = "def_average_speed_zone",
        sortWeight = 112,
        markedLocationId = 8,
    ) {
        // START gives 5, END gives 6, and every other subtype gives 8, which matches the
        // constructor value.
        override fun markedLocationId(subtype: DefenderSubtype): Int {
            return when (subtype) {
                DefenderSubtype.START -> 5
                DefenderSubtype.END -> 6
                else -> 8
            }
        }

        // A call to soundName() with no argument uses the interface default NONE, so it takes the
        // else branch and returns the same string as the soundName property.
        override fun soundName(subtype: DefenderSubtype): String {
            return when (subtype) {
                DefenderSubtype.START -> "def_entering_average_speed_zone"
                DefenderSubtype.END -> "def_exiting_average_speed_zone"
                else -> "def_average_speed_zone"
            }
        }

    },
    RED_LIGHT_SPEED_CAMERA(
        alertId = 104,
        nameResId = R.string.defender_red_light_speed_camera,
        markerResId = R.drawable.marker_def_red_light_speed_camera,
        alertResId = R.drawable.alert_def_red_light_speed_camera,
        soundName = "def_red_light_and_speed_camera",
        sortWeight = 110,
        markedLocationId = 7,
    ) {
        override fun markedLocationId(subtype: DefenderSubtype): Int {
            return markedLocationId
        }

        override fun soundName(subtype: DefenderSubtype): String {
            return soundName
        }

    },
    /**
     * The -1 marked-location id is returned unchanged for every subtype, and nothing in this enum
     * checks it.
     */
    HOV_LANE_CAMERA(
        alertId = 105,
        nameResId = R.string.defender_how_lane_camera,
        markerResId = R.drawable.marker_def_hov_lane,
        alertResId = R.drawable.alert_def_hov_lane,
        soundName = "def_hov_lane_camera",
        sortWeight = 115,
        markedLocationId = -1,
    ) {
        override fun markedLocationId(subtype: DefenderSubtype): Int {
            return markedLocationId
        }

        override fun soundName(subtype: DefenderSubtype): String {
            return soundName
        }

    },
    SPEED_TRAP(
        alertId = 109,
        nameResId = R.string.defender_speed_trap,
        markerResId = R.drawable.marker_def_speed_trap,
        alertResId = R.drawable.alert_def_speed_trap,
        soundName = "def_speed_trap",
        sortWeight = 116,
        markedLocationId = 1,
    ) {
        override fun markedLocationId(subtype: DefenderSubtype): Int {
            return markedLocationId

        }

        override fun soundName(subtype: DefenderSubtype): String {
            return soundName
        }

    };
}
