/*
 * Turns a RadarAlertType into the matching AlertSubtype through one stateless when expression, and
 * returns null for every type it does not list.
 */
package alert.subtype

import com.gardatec.alerts.data.model.RadarAlertType
import dortavio.feature.challenges.model.AlertSubtype

object AlertSubtypeMapper {
    @JvmStatic
    fun toAlertSubtype(type: RadarAlertType): AlertSubtype? = when (type) {
        RadarAlertType.KA_BAND     -> AlertSubtype.KA_BAND
        RadarAlertType.K_BAND      -> AlertSubtype.K_BAND
        RadarAlertType.X_BAND      -> AlertSubtype.X_BAND
        RadarAlertType.KU_BAND     -> AlertSubtype.KU_BAND
        // Here and for the MULTA and MESTA_210c entries, the target constant's name differs from
        // the source name, so the names can't be matched by string.
        RadarAlertType.POP         -> AlertSubtype.KA_POP
        RadarAlertType.LASER       -> AlertSubtype.LASER
        RadarAlertType.STRELKA     -> AlertSubtype.STRELKA
        RadarAlertType.MULTA_CT    -> AlertSubtype.MULTA_RADAR_CT
        RadarAlertType.MULTA_CD    -> AlertSubtype.MULTA_RADAR_CD
        RadarAlertType.DAHUA       -> AlertSubtype.DAHUA
        RadarAlertType.GATSO_RT4   -> AlertSubtype.GATSO_RT4
        RadarAlertType.VG2         -> AlertSubtype.VG2
        RadarAlertType.ROBOT       -> AlertSubtype.ROBOT
        RadarAlertType.GATSO       -> AlertSubtype.GATSO
        RadarAlertType.MESTA_210c  -> AlertSubtype.MESTA_210C
        RadarAlertType.MESTA_FUSION-> AlertSubtype.MESTA_FUSION
        else                       -> null   // other alert types have no subtype
    }

}
