/*
 * Holds several nullable device setting strings together as one Serializable value.
 */
package app.settings.display

import java.io.Serializable

data class Settings(
    val escortLiveSettings: String?,
    val radarOptions: String?,
    val bands: String?,
    val bandsSupported: String?,
    val markers: String?,
    val markersSupported: String?
) : Serializable
