/*
 * Parcelable PreferenceValue that pairs a switch-menu SettingValue with a list of watermark enable
 * SettingValues. writeToParcel writes the menu first, then passes the list through
 * writeSizeAndIterator and writes each element it yields. The private constructor reads in that
 * same order, using readSizeAndIterator to rebuild a mutable list. Both helpers must stay paired,
 * or the list will be read incorrectly.
 */
package app.settings4

import android.os.Parcel
import android.os.Parcelable
import app.util.readSizeAndIterator
import app.util.writeSizeAndIterator

data class WatermarkSettings(
    val watermarkEnables: MutableList<SettingValue>,
    val settingSwitchMenu: SettingValue
): PreferenceValue() {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(settingSwitchMenu, flags)
        // Each element the helper returns is written as its own parcelable, after the menu.
        writeSizeAndIterator(dest, watermarkEnables).forEach {
            dest.writeParcelable(it, flags)
        }
    }

    /**
     * Combines the same two properties that the generated equals compares, so equal objects still
     * hash equally. For example, a menu hash of 2 and a list hash of 5 give 2*31+5 = 67.
     */
    override fun hashCode(): Int {
        return settingSwitchMenu.hashCode() * 31 + watermarkEnables.hashCode()
    }

    override fun toString(): String {
        return "Watermark(settingSwitchMenu=$settingSwitchMenu, watermarkEnables=$watermarkEnables)"
    }

    companion object CREATOR : Parcelable.Creator<WatermarkSettings> {
        override fun createFromParcel(parcel: Parcel): WatermarkSettings {
            return WatermarkSettings(parcel)
        }

        override fun newArray(size: Int): Array<WatermarkSettings?> {
            return arrayOfNulls(size)
        }
    }

    // Reads in the order written by writeToParcel: menu first, then the list
    private constructor(parcel: Parcel) : this(
        settingSwitchMenu = parcel.readParcelable(SettingValue::class.java.classLoader)!!,
        watermarkEnables = parcel.readSizeAndIterator { parcel.readParcelable<SettingValue>(SettingValue::class.java.classLoader)!! }.asSequence().toMutableList()
    )
}
