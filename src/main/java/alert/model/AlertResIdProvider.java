/*
 * Chooses a resource id for an alert from its defender subtype and whether it is confirmed.
 */
package alert.model;

import com.gardatec.alerts.data.model.DefenderSubtype;

public interface AlertResIdProvider {
    int alertResId(DefenderSubtype subtype, boolean isConfirmed);
}
