/*
 * Parcelable version with a shouldUpdate flag; toVersionString renders major 2, minor 5 as "2.5".
 */
package app.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class OTAVersion(val major: Long, val minor: Long, val shouldUpdate: Boolean) : Parcelable {
    fun toVersionString() = "${major}.${minor}"
}
