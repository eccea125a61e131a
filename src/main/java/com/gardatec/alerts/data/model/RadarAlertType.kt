/*
 * Lists each radar and laser alert kind with its fixed data: the numeric id that toEnum matches, a
 * name string, sound names for live and detector alerts, a threat type, a sort weight, drawables
 * and a location id. Most entries keep the constructor defaults for drawables and reporter type.
 * Only LASER supplies its own images. toEnum turns a raw byte into an entry. RadarAlertModel then
 * reads threatType, sortWeight and markerResIdL3 from that entry for history records, ordering and
 * map markers.
 */
package com.gardatec.alerts.data.model

import dortavio.feature.alerts.R

/**
 * alertId, threatType and sortWeight each differ across all entries, so any one of them picks a
 * single entry. Every entry that does not pass needToTrackForGamification keeps the default of
 * true.
 */
enum class RadarAlertType(
    override val alertId: Int,
    override val nameResId: Int,
    override val soundName: String,
    val detectorSoundName: String,
    val threatType: Int,
    override val sortWeight: Int,
    override val alertResId: Int = R.drawable.alert_radar,
    val markerResIdL1: Int = R.drawable.marker_radar_l1,
    val markerResIdL2: Int = R.drawable.marker_radar_l2,
    val markerResIdL3: Int = R.drawable.marker_radar_l3,
    val markerResIdL1Verified: Int = R.drawable.marker_radar_l1_verified,
    val markerResIdL2Verified: Int = R.drawable.marker_radar_l2_verified,
    val markerResIdL3Verified: Int = R.drawable.marker_radar_l3_verified,
    override val markedLocationId: Int,
    override val reportedType: AlertReporterType = AlertReporterType.USER,
    val needToTrackForGamification: Boolean = true
) : AlertType {

    /**
     * X_BAND and K_BAND are the only entries that turn gamification tracking off. They are also
     * the two for which RadarAlertModel.needsConfirmation is true.
     */
    X_BAND(
        alertId = 0,
        nameResId = R.string.live_x_band,
        soundName = "live_x_band_ahead",
        detectorSoundName = "detector_x_band_alert",
        threatType = 500,
        sortWeight = 1,
        markedLocationId = 128,
        needToTrackForGamification = false
    ),
    KU_BAND(
        alertId = 1,
        nameResId = R.string.live_ku_band,
        soundName = "live_ku_band_ahead",
        detectorSoundName = "detector_ku_band_alert",
        threatType = 501,
        sortWeight = 2,
        markedLocationId = 129
    ),
    K_BAND(
        alertId = 2,
        nameResId = R.string.live_k_band,
        soundName = "live_k_band_ahead",
        detectorSoundName = "detector_k_band_alert",
        threatType = 502,
        sortWeight = 3,
        markedLocationId = 130,
        needToTrackForGamification = false
    ),
    /**
     * SWS uses LASER's name string and plays k_band_alert for both its live and detector sounds.
     * Its threatType 0 and markedLocationId -1 are the only values in those fields outside the
     * ranges the other entries use. Its weight of 999 is the largest, so an ascending sort by
     * weight puts it after every other type.
     */
    SWS(
        alertId = 3,
        nameResId = R.string.live_laser,
        soundName = "k_band_alert",
        detectorSoundName = "k_band_alert",
        threatType = 0,
        sortWeight = 999,
        markedLocationId = -1
    ),
    KA_BAND(
        alertId = 4,
        nameResId = R.string.live_ka_band,
        soundName = "live_ka_band_ahead",
        detectorSoundName = "detector_ka_band_alert",
        threatType = 503,
        sortWeight = 4,
        markedLocationId = 131
    ),
    POP(
        alertId = 5,
        nameResId = R.string.live_pop,
        soundName = "live_pop_ahead",
        detectorSoundName = "detector_pop_alert",
        threatType = 504,
        sortWeight = 5,
        markedLocationId = 132
    ),
    /**
     * Replaces all seven drawable defaults, so its alert icon and all six marker levels use laser
     * images.
     */
    LASER(
        alertId = 6,
        nameResId = R.string.live_laser,
        soundName = "live_laser_ahead",
        detectorSoundName = "detector_laser_alert",
        threatType = 505,
        sortWeight = 6,
        alertResId = R.drawable.alert_laser,
        markerResIdL1 = R.drawable.marker_laser_l1,
        markerResIdL2 = R.drawable.marker_laser_l2,
        markerResIdL3 = R.drawable.marker_laser_l3,
        markerResIdL1Verified = R.drawable.marker_laser_l1_verified,
        markerResIdL2Verified = R.drawable.marker_laser_l2_verified,
        markerResIdL3Verified = R.drawable.marker_laser_l3_verified,
        markedLocationId = 133
    ),
    STRELKA(
        alertId = 7,
        nameResId = R.string.live_strelka,
        soundName = "live_strelka_ahead",
        detectorSoundName = "detector_strelka_alert",
        threatType = 506,
        sortWeight = 7,
        markedLocationId = 136
    ),
    MULTA_CD(
        alertId = 8,
        nameResId = R.string.live_multa_cd,
        soundName = "live_multaradar_cd_ahead",
        detectorSoundName = "detector_multaradar_cd_alert",
        threatType = 507,
        sortWeight = 8,
        markedLocationId = 137
    ),
    MULTA_CT(
        alertId = 9,
        nameResId = R.string.live_multa_ct,
        soundName = "live_multaradar_ct_ahead",
        detectorSoundName = "detector_multaradar_ct_alert",
        threatType = 508,
        sortWeight = 9,
        markedLocationId = 138
    ),
    GATSO(
        alertId = 10,
        nameResId = R.string.live_gatso,
        soundName = "live_gatso_ahead",
        detectorSoundName = "detector_gatso_alert",
        threatType = 509,
        sortWeight = 10,
        markedLocationId = 139
    ),
    /**
     * VG2 and ROBOT have negative ids. Because toEnum sign-extends the byte, raw bytes 0xFF and
     * 0xFE match them.
     */
    VG2(
        alertId = -1,
        nameResId = R.string.live_vg2,
        soundName = "live_vg2_ahead",
        detectorSoundName = "detector_vg2_alert",
        threatType = 510,
        sortWeight = 11,
        markedLocationId = 148
    ),
    ROBOT(
        alertId = -2,
        nameResId = R.string.live_robot,
        soundName = "live_robot_ahead",
        detectorSoundName = "detector_robot_alert",
        threatType = 511,
        sortWeight = 12,
        markedLocationId = 149
    ),
    /**
     * Shares GATSO's live and detector sound names, so the two sound the same, but it has its own
     * name string and ids.
     */
    GATSO_RT4(
        alertId = 11,
        nameResId = R.string.live_gatso_rt4,
        soundName = "live_gatso_ahead",
        detectorSoundName = "detector_gatso_alert",
        threatType = 512,
        sortWeight = 13,
        markedLocationId = 150
    ),
    MESTA_210c(
        alertId = 12,
        nameResId = R.string.live_mesta_210c,
        soundName = "live_mesta_210c",
        detectorSoundName = "detector_mesta_210c",
        threatType = 513,
        sortWeight = 14,
        markedLocationId = 151
    ),
    MESTA_FUSION(
        alertId = 13,
        nameResId = R.string.live_mesta_fusion,
        soundName = "live_mesta_fusion",
        detectorSoundName = "detector_mesta_fusion",
        threatType = 514,
        sortWeight = 15,
        markedLocationId = 152
    ),
    DAHUA(
        alertId = 14,
        nameResId = R.string.live_dahua,
        soundName = "live_dahua",
        detectorSoundName = "detector_dahua",
        threatType = 515,
        sortWeight = 16,
        markedLocationId = 153
    );

    companion object {
        /**
         * Scans values() in declaration order, comparing each alertId with the byte widened to
         * Int. For example, 4 gives KA_BAND and -2 gives ROBOT. A byte that matches no id, such as
         * 15, returns null, and the caller has to handle that.
         */
        fun toEnum(byteValue: Byte): RadarAlertType? {
            return values().find { it.alertId == byteValue.toInt() }
        }
    }
}
