/*
 * Entry with a fixed title for deleting the device. Since equals and hashCode use only the
 * constant titleRes, every instance equals every other.
 */
package app.util2

import androidx.annotation.StringRes
import com.gardatec.dortavio.R

class DeleteDeviceItem(

) : Matcher2() {

    @StringRes val titleRes: Int = R.string.devsettings_delete_device_item_title

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is DeleteDeviceItem) return false

        if (titleRes != other.titleRes) return false

        return true
    }

    override fun hashCode(): Int {
        return titleRes
    }

    override fun toString(): String {
        return "DeleteDevice(titleRes=$titleRes)"
    }

    /**
     * The argument must be a DeleteDeviceItem, because any other subtype throws ClassCastException
     * at the cast.
     */
    override fun matches(item: Matcher2): Boolean {
        return titleRes == (item as DeleteDeviceItem).titleRes
    }
}
