/*
 * Entry with a fixed title. Equality, hash and matches all depend only on the constant titleRes,
 * so any two instances compare equal.
 */
package app.util2

import androidx.annotation.StringRes
import com.gardatec.dortavio.R

class AboutItem(

) : Matcher2() {

    @StringRes val titleRes: Int = R.string.devsettings_about_the_device_title

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is AboutItem) return false

        if (titleRes != other.titleRes) return false

        return true
    }

    override fun hashCode(): Int {
        return titleRes
    }

    override fun toString(): String {
        return "About(titleRes=$titleRes)"
    }

    /**
     * The argument must be an AboutItem, because any other subtype throws ClassCastException at
     * the cast.
     */
    override fun matches(item: Matcher2): Boolean {
        return titleRes == (item as AboutItem).titleRes
    }

}
