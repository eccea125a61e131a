/*
 * Ties each recording resolution option to a two-digit hex code, the string resource of its label
 * and a BtPreference value. Both companion lookups scan the entries in declaration order and
 * return the first hit. findResolution accepts either a code or the label text and returns null
 * when nothing matches. fromString accepts only a code and returns the empty-string resource when
 * nothing matches.
 */
package dortavio.core.bt.model.settings

import app.resources5.StringResources
import dortavio.core.bt.BtResources
import dortavio.core.bt.model.values.BtPreference

/**
 * value holds uppercase hex digits from "00" to "13" and is matched case-sensitively, so a
 * lowercase "0f" finds nothing.
 */
enum class DSResolution(val value: String, val res: Int, val btPreference: BtPreference) {
    /**
     * Entries run from the highest code down. Reordering them changes no code, but it does decide
     * which entry findResolution returns first if a code and some entry's label text ever
     * coincide.
     */
    RESOLUTION_2160P25FPS_1080P25FPS_1080P25FPS(
        "13",
        StringResources.settings_resolution_2160p25fps_1080p25fps_1080p25fps,
        btPreference = BtPreference.PREF_UPDATE_RESOLUTION_2160P25FPS_1080P25FPS_1080P25FPS
    ),
    RESOLUTION_1600P30FPS_1080P30FPS(
        "12",
        StringResources.settings_resolution_1600p30fps_1080p30fps,
        btPreference = BtPreference.PREF_UPDATE_RESOLUTION_1600P30FPS_1080P30FPS
    ),
    RESOLUTION_1080P30FPS_1080P30FPS1080P30FPS(
        "11",
        StringResources.settings_resolution_1080p30fps_1080p30fps1080p30fps,
        btPreference = BtPreference.PREF_UPDATE_RESOLUTION_1080P30FPS_1080P30FPS1080P30FPS
    ),
    RESOLUTION_1440P30FPS_1080P30FPS1080P30FPS(
        "10",
        StringResources.settings_resolution_1440p30fps_1080p30fps1080p30fps,
        btPreference = BtPreference.PREF_UPDATE_RESOLUTION_1440P30FPS_1080P30FPS1080P30FPS
    ),
    /**
     * The codes follow two-digit hex order, so "0A" to "0F" come after "09" and before "10".
     */
    RESOLUTION_1440P30FPS_1080P30FPS(
        "0F",
        StringResources.settings_resolution_1440p30fps_1080p30fps,
        btPreference = BtPreference.PREF_UPDATE_RESOLUTION_1440P30FPS_1080P30FPS
    ),
    RESOLUTION_2160P30FPS_1080P30FPS(
        "0E",
        StringResources.settings_resolution_2160p30fps_1080p30fps,
        btPreference = BtPreference.PREF_UPDATE_RESOLUTION_2160P30FPS_1080P30FPS
    ),
    RESOLUTION_1440P_60FPS(
        "0D",
        StringResources.settings_resolution_1440p_60fps,
        btPreference = BtPreference.PREF_UPDATE_RESOLUTION_1440P_60FPS
    ),
    RESOLUTION_1440P_30FPS(
        "0C",
        StringResources.settings_resolution_1440p_30fps,
        btPreference = BtPreference.PREF_UPDATE_RESOLUTION_1440P_30FPS
    ),
    RESOLUTION_720P30FPS_720P30FPS_720P30FPS(
        "0B",
        StringResources.settings_resolution_720p30fps_720p30fps_720p30fps,
        btPreference = BtPreference.PREF_UPDATE_RESOLUTION_720P30FPS_720P30FPS_720P30FPS
    ),
    RESOLUTION_2160P30_720P30(
        "0A",
        StringResources.settings_resolution_2160p30_720p30,
        btPreference = BtPreference.PREF_UPDATE_RESOLUTION_2160P30_720P30
    ),
    RESOLUTION_2160P25_1080P25(
        "09",
        StringResources.settings_resolution_2160p25_1080p25,
        btPreference = BtPreference.PREF_UPDATE_RESOLUTION_2160P25_1080P25
    ),
    RESOLUTION_1080P30_1080P3(
        "08",
        StringResources.settings_resolution_1080p30_1080p30,
        btPreference = BtPreference.PREF_UPDATE_RESOLUTION_1080P30_1080P30
    ),
    RESOLUTION_1080P30_720P30(
        "07",
        StringResources.settings_resolution_1080p30_720p30,
        btPreference = BtPreference.PREF_UPDATE_RESOLUTION_1080P30_720P30
    ),
    RESOLUTION_720P60_720P30(
        "06",
        StringResources.settings_resolution_720p60_720p30,
        btPreference = BtPreference.PREF_UPDATE_RESOLUTION_720P60_720P30
    ),
    RESOLUTION_720P30_720P30(
        "05",
        StringResources.settings_resolution_720p30_720p30,
        btPreference = BtPreference.PREF_UPDATE_RESOLUTION_720P30_720P30
    ),
    RESOLUTION_2160P30(
        "04",
        StringResources.settings_resolution_2160p30,
        btPreference = BtPreference.PREF_UPDATE_RESOLUTION_2160P30
    ),
    /**
     * From here on the BtPreference is passed by position rather than by name; both forms fill the
     * same third parameter.
     */
    RESOLUTION_1600P30(
        "03",
        StringResources.settings_resolution_1600p30,
        BtPreference.PREF_UPDATE_RESOLUTION_1600P30
    ),
    RESOLUTION_1080P30(
        "02",
        StringResources.settings_resolution_1080p30,
        BtPreference.PREF_UPDATE_RESOLUTION_1080P30
    ),
    RESOLUTION_720P30(
        "01",
        StringResources.settings_resolution_720p30,
        BtPreference.PREF_UPDATE_RESOLUTION_720P30
    ),
    RESOLUTION_480P30(
        "00",
        StringResources.settings_resolution_480p30,
        BtPreference.PREF_UPDATE_RESOLUTION_480P30
    )
    ;

    /**
     * findResolution("0D") and fromString("0D") both land on RESOLUTION_1440P_60FPS: the first
     * returns the entry and the second returns its label resource. Passing that label's text
     * instead works only for findResolution, which resolves each entry's res through
     * BtResources.getString before comparing; fromString would return the empty-string resource.
     */
    companion object {
        /**
         * Finds the resolution by its code or by its shown text.
         */
        @JvmStatic
        fun findResolution(value: String?): DSResolution? =
            entries.firstOrNull { it.value == value || BtResources.getString(it.res) == value }

        /**
         * String resource of the option with this code; an unknown code gives the empty string.
         */
        @JvmStatic
        fun fromString(value: String?): Int =
            entries.firstOrNull { it.value == value }?.res ?: StringResources.empty_string
    }
}
