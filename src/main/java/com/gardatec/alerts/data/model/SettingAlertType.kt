/*
 * Defines each alert toggle shown in settings, tying it to a settings group, a display-name
 * string, a string resource that holds its preference key, and the AlertType it stands for.
 * Entries are declared in three runs: community radar, then community scout alerts, then defender
 * alerts. Their alert types come from RadarAlertType, ScoutAlertType and DefenderAlertType
 * respectively. values() follows this declaration order, so anything that lists the entries in
 * enum order sees the three runs in sequence.
 */
package com.gardatec.alerts.data.model

import androidx.annotation.StringRes
import dortavio.feature.alerts.R

/**
 * prefKey is a resource id rather than the key text, so it must be resolved through resources
 * before a preference is read. alertType is the shared interface, which lets radar, scout and
 * defender kinds sit in one enum.
 */
enum class SettingAlertType(
    val alertGroup: SettingAlertGroup,
    @get:StringRes val nameRes: Int,
    @get:StringRes val prefKey: Int,
    val alertType: AlertType,
) {
    // live Radar
    ALERT_X(
        SettingAlertGroup.COMMUNITY_RADAR,
        R.string.live_x_band,
        R.string.key_live_enable_x,
        RadarAlertType.X_BAND
    ),
    /**
     * Every radar entry uses COMMUNITY_RADAR, a live_ display string and a key_live_enable_ key.
     */
    ALERT_KU(
        SettingAlertGroup.COMMUNITY_RADAR,
        R.string.live_ku_band,
        R.string.key_live_enable_ku,
        RadarAlertType.KU_BAND
    ),
    ALERT_K(
        SettingAlertGroup.COMMUNITY_RADAR,
        R.string.live_k_band,
        R.string.key_live_enable_k,
        RadarAlertType.K_BAND
    ),
    ALERT_KA(
        SettingAlertGroup.COMMUNITY_RADAR,
        R.string.live_ka_band,
        R.string.key_live_enable_ka,
        RadarAlertType.KA_BAND
    ),
    /**
     * The entry name and its bound type differ here: KA_POP maps to RadarAlertType.POP and the
     * live_pop string.
     */
    ALERT_KA_POP(
        SettingAlertGroup.COMMUNITY_RADAR,
        R.string.live_pop,
        R.string.key_live_enable_ka_pop,
        RadarAlertType.POP
    ),
    ALERT_LASER(
        SettingAlertGroup.COMMUNITY_RADAR,
        R.string.live_laser,
        R.string.key_live_enable_laser,
        RadarAlertType.LASER
    ),
    ALERT_STRELKA(
        SettingAlertGroup.COMMUNITY_RADAR,
        R.string.live_strelka,
        R.string.key_live_enable_strelka,
        RadarAlertType.STRELKA
    ),
    ALERT_MULTA_CD(
        SettingAlertGroup.COMMUNITY_RADAR,
        R.string.live_multa_cd,
        R.string.key_live_enable_multa_cd,
        RadarAlertType.MULTA_CD
    ),
    ALERT_MULTA_CT(
        SettingAlertGroup.COMMUNITY_RADAR,
        R.string.live_multa_ct,
        R.string.key_live_enable_multa_ct,
        RadarAlertType.MULTA_CT
    ),
    ALERT_GATSO(
        SettingAlertGroup.COMMUNITY_RADAR,
        R.string.live_gatso,
        R.string.key_live_enable_gatso,
        RadarAlertType.GATSO
    ),
    ALERT_GATSO_RT4(
        SettingAlertGroup.COMMUNITY_RADAR,
        R.string.live_gatso_rt4,
        R.string.key_live_enable_gatso_rt4,
        RadarAlertType.GATSO_RT4
    ),
    /**
     * Bound to RadarAlertType.MESTA_210c, whose casing differs from this entry's name; a
     * case-sensitive name lookup such as valueOf would not match the two.
     */
    ALERT_MESTA_210C(
        SettingAlertGroup.COMMUNITY_RADAR,
        R.string.live_mesta_210c,
        R.string.key_live_enable_mesta_210c,
        RadarAlertType.MESTA_210c
    ),
    ALERT_MESTA_FUSION(
        SettingAlertGroup.COMMUNITY_RADAR,
        R.string.live_mesta_fusion,
        R.string.key_live_enable_mesta_fusion,
        RadarAlertType.MESTA_FUSION
    ),
    /**
     * Last entry of the radar run; the entries after it belong to COMMUNITY_ALERTS.
     */
    ALERT_DAHUA(
        SettingAlertGroup.COMMUNITY_RADAR,
        R.string.live_dahua,
        R.string.key_live_enable_dahua,
        RadarAlertType.DAHUA
    ),

    // community alerts
    ALERT_STATIONARY_POLICE(
        SettingAlertGroup.COMMUNITY_ALERTS,
        R.string.app_settings_stationary_police_title,
        R.string.key_enable_cop_stationary,
        ScoutAlertType.STATIONARY_POLICE
    ),
    /**
     * The nine community entries cover every ScoutAlertType constant exactly once, so each scout
     * kind has exactly one toggle.
     */
    ALERT_MOVING_POLICE(
        SettingAlertGroup.COMMUNITY_ALERTS,
        R.string.app_settings_moving_police_title,
        R.string.key_enable_cop_moving,
        ScoutAlertType.MOVING_POLICE
    ),
    /**
     * Shares its display string app_settings_speed_cameras_title with ALERT_SPEED_CAMERA_DEFENDER,
     * but the two keep separate preference keys. The same label therefore stands for two
     * independent toggles in different groups.
     */
    ALERT_SPEED_CAMERA_SCOUT(
        SettingAlertGroup.COMMUNITY_ALERTS,
        R.string.app_settings_speed_cameras_title,
        R.string.key_enable_speed_cameras,
        ScoutAlertType.SPEED_CAMERA
    ),
    ALERT_MOBILE_CAMERAS(
        SettingAlertGroup.COMMUNITY_ALERTS,
        R.string.app_settings_mobile_cameras_title,
        R.string.key_enable_mobile_cameras,
        ScoutAlertType.MOBILE_CAMERA
    ),
    ALERT_ACCIDENTS(
        SettingAlertGroup.COMMUNITY_ALERTS,
        R.string.app_settings_accidents_title,
        R.string.key_enable_accidents,
        ScoutAlertType.ACCIDENT
    ),
    ALERT_WORK_ZONES(
        SettingAlertGroup.COMMUNITY_ALERTS,
        R.string.app_settings_work_zones_title,
        R.string.key_enable_work_zones,
        ScoutAlertType.WORK_ZONE
    ),
    ALERT_ROAD_HAZARDS(
        SettingAlertGroup.COMMUNITY_ALERTS,
        R.string.app_settings_road_hazards_title,
        R.string.key_enable_road_hazards,
        ScoutAlertType.ROAD_HAZARD
    ),
    ALERT_DETOURS(
        SettingAlertGroup.COMMUNITY_ALERTS,
        R.string.app_settings_detours_title,
        R.string.key_enable_detours,
        ScoutAlertType.DETOUR
    ),
    /**
     * Closes the community run; TRAFFIC_JAM is also the last ScoutAlertType constant.
     */
    ALERT_TRAFFIC_JAMS(
        SettingAlertGroup.COMMUNITY_ALERTS,
        R.string.app_settings_traffic_jams_title,
        R.string.key_enable_traffic_jams,
        ScoutAlertType.TRAFFIC_JAM
    ),

    // defender alerts
    ALERT_SPEED_CAMERA_DEFENDER(
        SettingAlertGroup.DEFENDER_ALERTS,
        R.string.app_settings_speed_cameras_title,
        R.string.key_enable_speed_cameras_defender,
        DefenderAlertType.SPEED_CAMERA
    ),
    /**
     * Defender keys follow the same key_enable_ pattern as community keys, so only the group
     * separates these two runs, not the key text.
     */
    ALERT_RED_LIGHT_CAMERAS(
        SettingAlertGroup.DEFENDER_ALERTS,
        R.string.app_settings_red_light_cameras_title,
        R.string.key_enable_red_light_cameras,
        DefenderAlertType.RED_LIGHT_CAMERA
    ),
    ALERT_AIR_PATROL(
        SettingAlertGroup.DEFENDER_ALERTS,
        R.string.app_settings_air_patrol_title,
        R.string.key_enable_air_patrol_zones,
        DefenderAlertType.AIR_PATROL
    ),
    ALERT_RED_LIGHT_SPEED_CAMERA(
        SettingAlertGroup.DEFENDER_ALERTS,
        R.string.app_settings_red_light_speed_cameras_title,
        R.string.key_enable_red_light_speed_cameras,
        DefenderAlertType.RED_LIGHT_SPEED_CAMERA
    ),
    ALERT_AVERAGE_SPEED_ZONES(
        SettingAlertGroup.DEFENDER_ALERTS,
        R.string.app_settings_average_speed_zones_title,
        R.string.key_enable_average_speed_zones,
        DefenderAlertType.AVERAGE_SPEED_CAMERA
    ),
    /**
     * Takes its display string from the defender_ strings, as ALERT_SPEED_TRAP does, rather than
     * from the app_settings_ titles used by the defender entries before it.
     */
    ALERT_HOV_LANE_CAMERA(
        SettingAlertGroup.DEFENDER_ALERTS,
        R.string.defender_how_lane_camera,
        R.string.key_enable_hov_lane_camera,
        DefenderAlertType.HOV_LANE_CAMERA
    ),
    /**
     * As the last constant, this entry ends values(), and an entry appended after it would also
     * fall at the end of the defender run.
     */
    ALERT_SPEED_TRAP(
        SettingAlertGroup.DEFENDER_ALERTS,
        R.string.defender_speed_trap,
        R.string.key_enable_speed_trap,
        DefenderAlertType.SPEED_TRAP
    ),
}
