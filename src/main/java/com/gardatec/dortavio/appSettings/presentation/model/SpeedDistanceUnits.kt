/*
 * Unit choices for speed and distance, each with a settings label, a short label and a serialized
 * name. AUTOMATIC's settings label is chosen at read time from the system locale, and the saved
 * value is the constant name.
 */
package com.gardatec.dortavio.appSettings.presentation.model

import android.content.res.Resources
import android.icu.util.LocaleData
import android.icu.util.ULocale
import com.gardatec.dortavio.R
import dortavio.core.common.model.SettingValue

enum class SpeedDistanceUnits(
    private val defaultLabelId: Int,
    val shortLabelId: Int,
    private val serializedName: String
) : SettingValue {
    AUTOMATIC(R.string.units_automatic, R.string.units_automatic, "Automatic"),
    IMPERIAL(R.string.units_settings_imperial, R.string.units_imperial, "Imperial"),
    METRIC(R.string.units_settings_metric, R.string.units_metric, "Metric");

    // Automatic follows the measurement system of the device's primary locale
    val labelId: Int
        get() {
            // Reads the first locale of the system Resources configuration rather than the app's,
            // and does so on every read, so a device locale change shows up on the next read.
            if (this == AUTOMATIC) {
                // ICU's US or UK measurement system gives the imperial label; only SI gives the
                // metric one.
                return if (LocaleData.getMeasurementSystem(
                        ULocale.forLocale(Resources.getSystem().configuration.locales[0])
                    ) != LocaleData.MeasurementSystem.SI
                ) {
                    R.string.units_settings_automatic_imperial
                } else {
                    R.string.units_settings_automatic_metric
                }
            }
            // IMPERIAL and METRIC always return their fixed settings label.
            return defaultLabelId
        }

    override val serializeName: String
        get() = serializedName

    override val valueForSave: String
        get() = name
}
