/*
 * Entry with a fixed firmware-update title. Since equals and hashCode use only the constant
 * titleRes, every instance equals every other one.
 */
package app.util2

import androidx.annotation.StringRes
import com.gardatec.dortavio.R

class FirmwareUpdateItem(

) : Matcher2() {

    @StringRes val titleRes: Int = R.string.devsettings_firmware_update_item_title

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is FirmwareUpdateItem) return false

        if (titleRes != other.titleRes) return false

        return true
    }

    override fun hashCode(): Int {
        return titleRes
    }

    override fun toString(): String {
        return "FirmwareUpdate(titleRes=$titleRes)"
    }

    /**
     * The argument must be a FirmwareUpdateItem, because any other subtype throws
     * ClassCastException at the cast.
     */
    override fun matches(item: Matcher2): Boolean {
        return titleRes == (item as FirmwareUpdateItem).titleRes
    }
}
