/*
 * A click event carrying a ScoutAlertType, with value equality: two instances are equal and hash
 * alike exactly when their alert types are equal.
 */
package alerts.scout

import com.gardatec.alerts.data.model.ScoutAlertType

class AddScoutAlert(val scoutAlertType: ScoutAlertType) : ClickEvent() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AddScoutAlert) return false

        return scoutAlertType == other.scoutAlertType
    }

    override fun hashCode(): Int {
        return scoutAlertType.hashCode()
    }

    override fun toString(): String {
        return "AddScoutAlert(scoutAlertType=$scoutAlertType)"
    }
}
