/*
 * Lists nine scout alert kinds as constants. Each one bundles a numeric alert id, name and image
 * resources, an announcement sound, a sort weight, six map-marker drawables and a marked-location
 * id. ScoutAlert reads the markers by its verified flag and level and uses the sort weight as its
 * default. The keywords property maps each constant to its phrase list from AlertKeywords. Every
 * entry keeps the default reporter type USER.
 */
package com.gardatec.alerts.data.model

import alert.model.AlertKeywords
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import dortavio.feature.alerts.R

/**
 * The six marker fields form a grid of level 1 to 3 by unverified or verified, and ScoutAlert
 * picks L1 for any level other than 2 or 3. Within this enum, alertId runs 600 to 608 and every
 * markedLocationId is distinct, but sortWeight order (120 to 128) does not follow declaration
 * order.
 */
enum class ScoutAlertType(
    override val alertId: Int,
    @get:StringRes override val nameResId: Int,
    @get:DrawableRes override val alertResId: Int,
    @get:DrawableRes val alertAddResId: Int,
    override val soundName: String,
    override val sortWeight: Int,
    @get:DrawableRes val markerResIdL1: Int,
    @get:DrawableRes val markerResIdL2: Int,
    @get:DrawableRes val markerResIdL3: Int,
    @get:DrawableRes val markerResIdL1Verified: Int,
    @get:DrawableRes val markerResIdL2Verified: Int,
    @get:DrawableRes val markerResIdL3Verified: Int,
    override val markedLocationId: Int,
    override val reportedType: AlertReporterType = AlertReporterType.USER,
) : AlertType {
    /**
     * Shares the sound scout_police_ahead with MOVING_POLICE, so the two police kinds are
     * announced alike and only their markers and names tell them apart.
     */
    STATIONARY_POLICE(
        alertId = 600,
        nameResId = R.string.scout_stationary_police,
        alertResId = R.drawable.alert_scout_stationary_police,
        alertAddResId = R.drawable.alert_scout_add_stationary_police,
        soundName = "scout_police_ahead",
        sortWeight = 122,
        markerResIdL1 = R.drawable.marker_sc_stationary_police_l1,
        markerResIdL2 = R.drawable.marker_sc_stationary_police_l2,
        markerResIdL3 = R.drawable.marker_sc_stationary_police_l3,
        markerResIdL1Verified = R.drawable.marker_sc_stationary_police_l1_verified,
        markerResIdL2Verified = R.drawable.marker_sc_stationary_police_l2_verified,
        markerResIdL3Verified = R.drawable.marker_sc_stationary_police_l3_verified,
        markedLocationId = 134
    ),

    /**
     * alertId 602 sits between MOBILE_CAMERA's 601 and SPEED_CAMERA's 603, so ids do not follow
     * declaration order either.
     */
    MOVING_POLICE(
        alertId = 602,
        nameResId = R.string.scout_moving_police,
        alertResId = R.drawable.alert_scout_moving_police,
        alertAddResId = R.drawable.alert_scout_add_moving_police,
        soundName = "scout_police_ahead",
        sortWeight = 123,
        markerResIdL1 = R.drawable.marker_sc_moving_police_l1,
        markerResIdL2 = R.drawable.marker_sc_moving_police_l2,
        markerResIdL3 = R.drawable.marker_sc_moving_police_l3,
        markerResIdL1Verified = R.drawable.marker_sc_moving_police_l1_verified,
        markerResIdL2Verified = R.drawable.marker_sc_moving_police_l2_verified,
        markerResIdL3Verified = R.drawable.marker_sc_moving_police_l3_verified,
        markedLocationId = 142
    ),

    /**
     * Has the lowest sortWeight of all entries, 120, ahead of MOBILE_CAMERA at 121 and
     * STATIONARY_POLICE at 122.
     */
    SPEED_CAMERA(
        alertId = 603,
        nameResId = R.string.scout_speed_camera,
        alertResId = R.drawable.alert_scout_speed_camera,
        alertAddResId = R.drawable.alert_scout_add_speed_camera,
        soundName = "scout_speed_camera_ahead",
        sortWeight = 120,
        markerResIdL1 = R.drawable.marker_sc_speed_camera_l1,
        markerResIdL2 = R.drawable.marker_sc_speed_camera_l2,
        markerResIdL3 = R.drawable.marker_sc_speed_camera_l3,
        markerResIdL1Verified = R.drawable.marker_sc_speed_camera_l1_verified,
        markerResIdL2Verified = R.drawable.marker_sc_speed_camera_l2_verified,
        markerResIdL3Verified = R.drawable.marker_sc_speed_camera_l3_verified,
        markedLocationId = 141
    ),

    /**
     * Declared fourth, yet its alertId 601 and markedLocationId 135 are each the second lowest in
     * their series.
     */
    MOBILE_CAMERA(
        alertId = 601,
        nameResId = R.string.scout_mobile_camera,
        alertResId = R.drawable.alert_scout_mobile_camera,
        alertAddResId = R.drawable.alert_scout_add_mobile_camera,
        soundName = "scout_mobile_camera_ahead",
        sortWeight = 121,
        markerResIdL1 = R.drawable.marker_sc_mobile_camera_l1,
        markerResIdL2 = R.drawable.marker_sc_mobile_camera_l2,
        markerResIdL3 = R.drawable.marker_sc_mobile_camera_l3,
        markerResIdL1Verified = R.drawable.marker_sc_mobile_camera_l1_verified,
        markerResIdL2Verified = R.drawable.marker_sc_mobile_camera_l2_verified,
        markerResIdL3Verified = R.drawable.marker_sc_mobile_camera_l3_verified,
        markedLocationId = 135
    ),

    /**
     * All three unverified markers point at one drawable and all three verified markers at
     * another, so level has no visible effect for this type and only the verified flag changes its
     * marker.
     */
    ACCIDENT(
        alertId = 604,
        nameResId = R.string.scout_accident,
        alertResId = R.drawable.alert_scout_accident,
        alertAddResId = R.drawable.alert_scout_add_accident,
        soundName = "scout_accident_ahead",
        sortWeight = 124,
        markerResIdL1 = R.drawable.marker_sc_accident,
        markerResIdL2 = R.drawable.marker_sc_accident,
        markerResIdL3 = R.drawable.marker_sc_accident,
        markerResIdL1Verified = R.drawable.marker_sc_accident_verified,
        markerResIdL2Verified = R.drawable.marker_sc_accident_verified,
        markerResIdL3Verified = R.drawable.marker_sc_accident_verified,
        markedLocationId = 143
    ),

    /**
     * As with ACCIDENT, there is one drawable per verified state whatever the level.
     */
    WORK_ZONE(
        alertId = 606,
        nameResId = R.string.scout_work_zone,
        alertResId = R.drawable.alert_scout_work_zone,
        alertAddResId = R.drawable.alert_scout_add_work_zone,
        soundName = "scout_work_zone_ahead",
        sortWeight = 126,
        markerResIdL1 = R.drawable.marker_sc_work_zone,
        markerResIdL2 = R.drawable.marker_sc_work_zone,
        markerResIdL3 = R.drawable.marker_sc_work_zone,
        markerResIdL1Verified = R.drawable.marker_sc_work_zone_verified,
        markerResIdL2Verified = R.drawable.marker_sc_work_zone_verified,
        markerResIdL3Verified = R.drawable.marker_sc_work_zone_verified,
        markedLocationId = 145
    ),

    /**
     * Markers are level-independent here too, as with ACCIDENT and WORK_ZONE.
     */
    ROAD_HAZARD(
        alertId = 607,
        nameResId = R.string.scout_road_hazard,
        alertResId = R.drawable.alert_scout_road_hazard,
        alertAddResId = R.drawable.alert_scout_add_road_hazard,
        soundName = "scout_road_hazard_ahead",
        sortWeight = 127,
        markerResIdL1 = R.drawable.marker_sc_road_hazard,
        markerResIdL2 = R.drawable.marker_sc_road_hazard,
        markerResIdL3 = R.drawable.marker_sc_road_hazard,
        markerResIdL1Verified = R.drawable.marker_sc_road_hazard_verified,
        markerResIdL2Verified = R.drawable.marker_sc_road_hazard_verified,
        markerResIdL3Verified = R.drawable.marker_sc_road_hazard_verified,
        markedLocationId = 146
    ),

    /**
     * alertId 605 and sortWeight 125 place DETOUR before WORK_ZONE and ROAD_HAZARD on both counts,
     * even though it is declared after them; its markers also ignore level.
     */
    DETOUR(
        alertId = 605,
        nameResId = R.string.scout_detour,
        alertResId = R.drawable.alert_scout_detour,
        alertAddResId = R.drawable.alert_scout_add_detour,
        soundName = "scout_detour_ahead",
        sortWeight = 125,
        markerResIdL1 = R.drawable.marker_sc_detour,
        markerResIdL2 = R.drawable.marker_sc_detour,
        markerResIdL3 = R.drawable.marker_sc_detour,
        markerResIdL1Verified = R.drawable.marker_sc_detour_verified,
        markerResIdL2Verified = R.drawable.marker_sc_detour_verified,
        markerResIdL3Verified = R.drawable.marker_sc_detour_verified,
        markedLocationId = 144
    ),

    /**
     * The last constant holds the highest alertId, sortWeight and markedLocationId. Unlike the
     * four entries before it, it has distinct markers for levels 1 to 3.
     */
    TRAFFIC_JAM(
        alertId = 608,
        nameResId = R.string.scout_traffic_jam,
        alertResId = R.drawable.alert_scout_traffic_jam,
        alertAddResId = R.drawable.alert_scout_add_traffic_jam,
        soundName = "scout_traffic_jam_ahead",
        sortWeight = 128,
        markerResIdL1 = R.drawable.marker_sc_traffic_jam_l1,
        markerResIdL2 = R.drawable.marker_sc_traffic_jam_l2,
        markerResIdL3 = R.drawable.marker_sc_traffic_jam_l3,
        markerResIdL1Verified = R.drawable.marker_sc_traffic_jam_l1_verified,
        markerResIdL2Verified = R.drawable.marker_sc_traffic_jam_l2_verified,
        markerResIdL3Verified = R.drawable.marker_sc_traffic_jam_l3_verified,
        markedLocationId = 147
    );

    /**
     * The lowercase phrases that name this type when a driver types or says it (AlertKeywords
     * holds one list per type).
     */
    @Suppress("UNCHECKED_CAST")
    val keywords: List<String>
        get() = when (this) {
            // The when is exhaustive over the enum, so adding a constant without a branch fails to
            // compile. The cast to List<String> is unchecked for the element type, so an element
            // of another type would only throw when it is read.
            STATIONARY_POLICE -> AlertKeywords.getStationaryPoliceValues()
            MOVING_POLICE -> AlertKeywords.getMovingPoliceValues()
            SPEED_CAMERA -> AlertKeywords.getSpeedCameraValues()
            MOBILE_CAMERA -> AlertKeywords.getMobileCameraValues()
            ACCIDENT -> AlertKeywords.getAccidentValues()
            WORK_ZONE -> AlertKeywords.getWorkZoneValues()
            ROAD_HAZARD -> AlertKeywords.getRoadHazardValues()
            DETOUR -> AlertKeywords.getDetourValues()
            TRAFFIC_JAM -> AlertKeywords.getTrafficJamValues()
        } as List<String>
}
