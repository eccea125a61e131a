package dortavio.core.bt.model.settings

import app.resources5.StringResources

/**
 * KMH is declared first but has code "01". MPH has "00", so ordinal differs from code.
 */
enum class DSSettingSpeedUnit(val value: String, val res: Int) {
    KMH("01", StringResources.settings_speed_kmh),
    MPH("00", StringResources.settings_speed_mph)
    ;

    companion object
}
