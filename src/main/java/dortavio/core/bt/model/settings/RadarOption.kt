package dortavio.core.bt.model.settings

import app.resources5.DrawableResources
import app.resources5.StringResources

/**
 * A radar option (filter or notch) of the detector. No file holds the device's option codes, so the
 * byte values follow this package's convention (RadarOptionFilterValue, RadarOptionInfoType): they
 * match the ordinals, with ALL (the request for every option) last. Options sort in entry order,
 * after the band settings row (5090) of the DETECTOR section they are listed in.
 */
enum class RadarOption(
    val value: Byte,
    val stringRes: Int,
    val drawableRes: Int,
    val sortWeight: Int
) {
    K_FILTER(0, StringResources.radar_option_k_filter, DrawableResources.ic_radar_option_filter_k, 5100),
    X_FILTER(1, StringResources.radar_option_x_filter, DrawableResources.ic_radar_option_filter_x, 5110),
    WIFI_FILTER(2, StringResources.radar_option_wifi_filter, DrawableResources.ic_radar_option_filter_wifi, 5120),
    K_NOTCH(3, StringResources.radar_option_k_notch, DrawableResources.ic_set_k_notch_filter, 5130),
    K_NOTCH_2(4, StringResources.radar_option_k_notch_2, DrawableResources.ic_set_k_notch_filter, 5140),
    KA_NOTCH(5, StringResources.radar_option_ka_notch, DrawableResources.ic_radar_option_ka_notch, 5150),
    /**
     * Asks for all options at once; it names no option of its own and is never listed.
     */
    ALL(6, StringResources.empty_string, 0, 5160);
}
