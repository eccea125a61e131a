/*
 * Turns a stored settings profile into a flat list of display items. `buildSettingItems` reads up
 * to four optional fields of `settings` in a fixed order: live settings, radar option filters,
 * band enables and marker enables. It appends their items to one list without sorting. Radar
 * options, bands and markers are hex strings that are decoded to bytes. Band and marker bits can
 * be narrowed by a matching "supported" mask.
 */
package app.settings.display

import com.gardatec.dortavio.R
import app.settings4.RadarOptionCompanion
import dortavio.core.bluetooth.ResourceIds
import dortavio.core.bt.utils.DetectorUtility
import dortavio.core.bt.model.settings.RadarBandEnable
import dortavio.core.bt.model.settings.RadarMarkerEnable
import dortavio.core.bt.model.settings.RadarOption
import dortavio.core.bt.model.settings.RadarOptionFilterValue
import java.io.Serializable
import java.time.Instant
import kotlin.experimental.and

data class SettingProfile(
    val id: String,
    val userId: Long,
    val name: String,
    val description: String?,
    val formatVersion: Int,
    val deviceName: String?,
    val deviceSn: String?,
    val devicePnp: String?,
    val deviceFwv: String?,
    val position: Int?,
    val createdAt: Instant?,
    val settings: Settings,
): Serializable {
    /**
     * Returns an empty list when every source field is null. Each non-null bands or markers field
     * adds exactly one grouped item, even if it holds no rows.
     */
    fun buildSettingItems(): ArrayList<Setting> {

        val settings = this.settings
        val allSettings: ArrayList<Setting> = ArrayList()
        // Items produced by `parseSettings` come first in the result.
        settings.escortLiveSettings?.let { jsonStr ->
            val liveSettings = jsonStr.parseSettings()
            allSettings.addAll(liveSettings)
        }
        //radar option filters
        settings.radarOptions?.let { jsonStr ->

            // an unparsable hex string yields no option entries
            val bytes = try {
                // Every two hex characters become one byte, so "0AFF" gives [10, -1]. Any non-hex
                // character throws, and the catch turns the whole field into no entries.
                jsonStr.chunked(2).map { it.toInt(16).toByte() }.toByteArray()
            } catch (ex: Exception) {
                byteArrayOf()
            }
            // (option, value) byte pairs; a trailing single byte is ignored
            val options = bytes.asIterable().asSequence().windowed(2, 2)
                .mapNotNull {
                    val option = RadarOptionCompanion.fromByte(it[0])

                    // Unknown option codes and the ALL option produce no item.
                    if (option == null || option == RadarOption.ALL) return@mapNotNull null
                    val filterValue =
                        RadarOptionFilterValue.entries.find { value -> value.value == it[1] }

                    // If no filter value matches, the raw byte is shown as an unsigned decimal, so
                    // 0xFF becomes "255".
                    val valueName =
                        filterValue?.let { f -> ResourceIds.getString(f.stringRes) }
                            ?: (it[1].toInt() and 255).toString().toString()

                    Setting(
                        option.drawableRes,
                        ResourceIds.getString(option.stringRes),
                        listOf(SettingDisplay(valueName, null)),
                        DetectorUtility.getRadarOptionsCategory(),
                        option.sortWeight
                    )
                }
            allSettings.addAll(options)
        }

        settings.bands?.let { bands ->
            val bandsSupported = settings.bandsSupported
            val bandBytes =
                runCatching { bands.chunked(2).map { it.toInt(16).toByte() }.toByteArray() }
                    .getOrDefault(byteArrayOf())
            // The supported mask is null when absent or unparsable, and then no band is filtered
            // out by support.
            val bandSupportedBytes = bandsSupported?.let {
                runCatching { it.chunked(2).map { it.toInt(16).toByte() }.toByteArray() }
                    .getOrNull()
            }
            val bandSettings = RadarBandEnable.Type.entries.mapNotNull { band ->
                if (band.byteIndex >= bandBytes.size) return@mapNotNull null
                if (bandSupportedBytes != null) {
                    if (band.byteIndex >= bandSupportedBytes.size) return@mapNotNull null
                    // A band is kept only if all of its mask bits are supported. With mask 0x06
                    // and supported 0x04, the result 0x04 differs from 0x06, so the band is
                    // dropped.
                    if (bandSupportedBytes[band.byteIndex] and band.bitmask != band.bitmask) return@mapNotNull null
                }
                // Any set mask bit counts as on. With mask 0x06 and stored byte 0x02, the band
                // shows as on.
                val enable = (bandBytes[band.byteIndex].toInt() and band.bitmask.toInt()) != 0

                SettingDisplay(
                    ResourceIds.getString(band.key),
                    ResourceIds.getString(if (enable) R.string.on else R.string.off)
                )
            }
            // All band rows are grouped under one item, in the order of the enum entries.
            val bandSettingItem = Setting(
                R.drawable.ic_det_band_settings,
                ResourceIds.getString(R.string.devsettings_band_settings_item_title),
                bandSettings,
                DetectorUtility.getBandSettingsCategory(),
                5090  // fixed sort weight
            )
            allSettings.add(bandSettingItem)
        }

        settings.markers?.let { markers ->
            val markersSupported = settings.markersSupported
            // Marker handling repeats the band logic, using the marker enum, its resources and its
            // own sort weight.
            val markerBytes =
                runCatching { markers.chunked(2).map { it.toInt(16).toByte() }.toByteArray() }
                    .getOrDefault(byteArrayOf())

            val markerSupportedBytes = markersSupported?.let {
                runCatching { it.chunked(2).map { it.toInt(16).toByte() }.toByteArray() }
                    .getOrNull()
            }
            val markerSettings = RadarMarkerEnable.Type.entries.mapNotNull { marker ->
                if (marker.byteIndex >= markerBytes.size) return@mapNotNull null
                if (markerSupportedBytes != null) {
                    if (marker.byteIndex >= markerSupportedBytes.size) return@mapNotNull null
                    // As with bands, every bit of the marker mask must be present in the supported
                    // byte.
                    if (markerSupportedBytes[marker.byteIndex] and marker.bitmask != marker.bitmask) return@mapNotNull null
                }
                val enable = (markerBytes[marker.byteIndex].toInt() and marker.bitmask.toInt()) != 0

                SettingDisplay(
                    ResourceIds.getString(marker.key),
                    ResourceIds.getString(if (enable) R.string.on else R.string.off)
                )
            }
            val markerSettingItem = Setting(
                R.drawable.ic_det_marker_settings,
                ResourceIds.getString(R.string.devsettings_marker_settings_item_title),
                markerSettings,
                DetectorUtility.getMarkerSettingsCategory(),
                3030 // fixed sort weight
            )
            allSettings.add(markerSettingItem)
        }

        // No sorting happens here, and the sort weights stored in each `Setting` are left for
        // later use.
        return allSettings
    }
}
