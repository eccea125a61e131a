/*
 * Maps a numeric alert id and an alert level to the icon and title resources to show. The id is
 * looked up first among radar types by threat type, then among scout types, then among defender
 * types, and the first match wins, so an id shared across those enums resolves to the earlier
 * enum. Radar and scout types pick a marker per level, while defender types have a single marker
 * and ignore the level.
 */
package alert.model;

import app.drawable.DrawableIds;
import app.drawable.StringRes2;

import com.gardatec.alerts.data.model.DefenderAlertType;
import com.gardatec.alerts.data.model.RadarAlertType;
import com.gardatec.alerts.data.model.ScoutAlertType;

public final class AlertTypeResolver {
    /**
     * Shared instance; resolveAlertType is static and keeps no state.
     */
    public static final AlertTypeResolver INSTANCE = new AlertTypeResolver();

    public static AlertTypeData resolveAlertType(int alertId, int alertLevel) {
        RadarAlertType radarType = null;
        // Linear scan over values(), which builds a fresh array on each call, so each lookup costs
        // time in proportion to the enum sizes.
        for (RadarAlertType type : RadarAlertType.values()) {
            if (type.getThreatType() == alertId) {
                radarType = type;
                break;
            }
        }
        if (radarType != null) {
            int markerResId;
            // Level 2 picks the L2 marker and 3 the L3 marker; every other value, including 0, 1
            // or negatives, falls to L1, so level 5 gives getMarkerResIdL1().
            if (alertLevel != 2) {
                if (alertLevel != 3) {
                    markerResId = radarType.getMarkerResIdL1();
                } else {
                    markerResId = radarType.getMarkerResIdL3();
                }
            } else {
                markerResId = radarType.getMarkerResIdL2();
            }

            return new AlertTypeData(markerResId, radarType.getNameResId());
        }

        ScoutAlertType scoutType = null;
        for (ScoutAlertType type : ScoutAlertType.values()) {
            if (type.getAlertId() == alertId) {
                scoutType = type;
                break;
            }
        }
        if (scoutType != null) {
            int markerResId;
            // Same level rule as for radar types.
            if (alertLevel != 2) {
                if (alertLevel != 3) {
                    markerResId = scoutType.getMarkerResIdL1();
                } else {
                    markerResId = scoutType.getMarkerResIdL3();
                }
            } else {
                markerResId = scoutType.getMarkerResIdL2();
            }

            return new AlertTypeData(markerResId, scoutType.getNameResId());
        }

        DefenderAlertType defenderType = null;
        for (DefenderAlertType type : DefenderAlertType.values()) {
            if (type.getAlertId() == alertId) {
                defenderType = type;
                break;
            }
        }
        if (defenderType != null) {
            return new AlertTypeData(defenderType.getMarkerResId(), defenderType.getNameResId());
        }

        // Unknown alert id: fall back to the red light camera marker
        return new AlertTypeData(DrawableIds.marker_def_red_light_camera, StringRes2.defender_red_light_camera);
    }
}
