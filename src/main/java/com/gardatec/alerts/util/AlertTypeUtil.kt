/*
 * Maps radar and scout alert types onto the shared AlertSubtype values. The mappings are extension
 * functions declared inside an object, so callers need them in scope, either by importing
 * AlertTypeUtil.toSubType or by calling within with(AlertTypeUtil).
 */
package com.gardatec.alerts.util

import com.gardatec.alerts.data.model.RadarAlertType
import com.gardatec.alerts.data.model.ScoutAlertType
import dortavio.feature.challenges.model.AlertSubtype

object AlertTypeUtil {

    /**
     * Any radar type not listed below returns null, so callers must handle a missing subtype.
     */
    fun RadarAlertType.toSubType() : AlertSubtype? {

        return when (this) {

            RadarAlertType.X_BAND -> AlertSubtype.X_BAND
            RadarAlertType.KU_BAND -> AlertSubtype.KU_BAND
            RadarAlertType.K_BAND -> AlertSubtype.K_BAND
            RadarAlertType.KA_BAND -> AlertSubtype.KA_BAND
            RadarAlertType.POP -> AlertSubtype.KA_POP
            RadarAlertType.LASER -> AlertSubtype.LASER
            RadarAlertType.STRELKA -> AlertSubtype.STRELKA
            // Names differ between the two enums, for example MULTA_CD becomes MULTA_RADAR_CD and
            // MESTA_210c becomes MESTA_210C, so each pair is written out explicitly.
            RadarAlertType.MULTA_CD -> AlertSubtype.MULTA_RADAR_CD
            RadarAlertType.MULTA_CT -> AlertSubtype.MULTA_RADAR_CT
            RadarAlertType.GATSO -> AlertSubtype.GATSO
            RadarAlertType.VG2 -> AlertSubtype.VG2
            RadarAlertType.ROBOT -> AlertSubtype.ROBOT
            RadarAlertType.GATSO_RT4 -> AlertSubtype.GATSO_RT4
            RadarAlertType.MESTA_210c -> AlertSubtype.MESTA_210C
            RadarAlertType.MESTA_FUSION -> AlertSubtype.MESTA_FUSION
            RadarAlertType.DAHUA -> AlertSubtype.DAHUA
            else -> null

        }

    }

    /**
     * The when has no else branch and is used as a value, so it must cover every ScoutAlertType
     * case and the result is never null.
     */
    fun ScoutAlertType.toSubType() : AlertSubtype {

        return when (this) {

            ScoutAlertType.DETOUR -> AlertSubtype.DETOUR
            ScoutAlertType.STATIONARY_POLICE -> AlertSubtype.STATIONARY_COP
            ScoutAlertType.MOVING_POLICE -> AlertSubtype.MOVING_COP
            ScoutAlertType.SPEED_CAMERA -> AlertSubtype.SPEED_CAMERA
            ScoutAlertType.MOBILE_CAMERA -> AlertSubtype.MOBILE_CAMERA
            ScoutAlertType.ACCIDENT -> AlertSubtype.ACCIDENT
            ScoutAlertType.WORK_ZONE -> AlertSubtype.WORK_ZONE
            ScoutAlertType.ROAD_HAZARD -> AlertSubtype.ROAD_HAZARD
            ScoutAlertType.TRAFFIC_JAM -> AlertSubtype.TRAFFIC_JAM

        }

    }

}
