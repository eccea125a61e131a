/*
 * Holds the Android Resources handle used to turn string resource IDs into text, plus fixed,
 * ordered tables of label resource IDs for option groups such as sensitivity, brightness, units
 * and colors. The tables are built from R constants when the object is first touched and need no
 * Resources. Only getString reads the lateinit field, so resources must be assigned before any
 * getString call.
 */
package dortavio.core.bt

import android.content.res.Resources
import dortavio.feature.bt.R

object BtResources {
    /**
     * Reading this before assignment throws UninitializedPropertyAccessException. Assigning it
     * again replaces the handle for every later lookup.
     */
    lateinit var resources: Resources
    /**
     * Resolves against whatever Resources is current, so the text follows that object's
     * configuration, for example its locale.
     */
    fun getString(strRes: Int): String = resources.getString(strRes)

    /**
     * Each table is read by position, with index 0 as the first label. Here an index of 10 or more
     * throws ArrayIndexOutOfBoundsException, and inserting or reordering entries shifts every
     * later index.
     */
    val sensitivityIds = arrayOf(
        R.string.sensitivity_auto,
        R.string.sensitivity_autonox,
        R.string.sensitivity_city,
        R.string.sensitivity_citylox,
        R.string.sensitivity_citynox,
        R.string.sensitivity_highway,
        R.string.sensitivity_autolok,
        R.string.sensitivity_low,
        R.string.sensitivity_medium,
        R.string.sensitivity_high
    )

    /**
     * Six entries at indices 0 to 5, where index 4 resolves to brightness_auto and index 5 to
     * brightness_last.
     */
    val brightnessIds = arrayOf(
        R.string.brightness_dark,
        R.string.brightness_minimum,
        R.string.brightness_medium,
        R.string.brightness_maximum,
        R.string.brightness_auto,
        R.string.brightness_last
    )

    val darkModeIds = arrayOf(
        R.string.dark_mode_standard,
        R.string.dark_mode_full,
    )

    /**
     * Off sits at index 0 and on at index 1, so a 0/1 flag reads off and on in that order.
     */
    val enableEnumerationIds = arrayOf(
        R.string.off_toggle,
        R.string.on_toggle
    )

    val autoUpdateIds = arrayOf(
        R.string.auto_update_off,
        R.string.auto_update_defender,
        R.string.auto_update_firmware,
        R.string.auto_update_all,
    )

    /**
     * Eleven entries at indices 0 to 10, in the numeric order of their names.
     */
    val pilotIds = arrayOf(
        R.string.pilot_0,
        R.string.pilot_1,
        R.string.pilot_2,
        R.string.pilot_3,
        R.string.pilot_4,
        R.string.pilot_5,
        R.string.pilot_6,
        R.string.pilot_7,
        R.string.pilot_8,
        R.string.pilot_9,
        R.string.pilot_10,
    )

    val meterIds = arrayOf(
        R.string.meter_0,
        R.string.meter_1,
        R.string.meter_2,
        R.string.meter_3,
        R.string.meter_4,
        R.string.meter_5,
        R.string.meter_6,
        R.string.meter_7,
        R.string.meter_8,
    )

    val arrowIds = arrayOf(
        R.string.arrow_0,
        R.string.arrow_1,
        R.string.arrow_2,
        R.string.arrow_3,
        R.string.arrow_4,
        R.string.arrow_5,
    )

    /**
     * Off and on take indices 0 and 1, and the three levels follow at indices 2 to 4.
     */
    val autoMuteIds = arrayOf(
        R.string.auto_mute_off,
        R.string.auto_mute_on,
        R.string.auto_mute_low,
        R.string.auto_mute_Medium,
        R.string.auto_mute_high,
    )

    val audioToneIds = arrayOf(
        R.string.audio_tones_standard,
        R.string.audio_tones_loud,
        R.string.audio_tones_mild,
        R.string.audio_tones_standard_plus,
    )

    val zr3ShifterIds = arrayOf(
        R.string.zr3_shifter_0,
        R.string.zr3_shifter_1,
        R.string.zr3_shifter_2,
        R.string.zr3_shifter_3,
        R.string.zr3_shifter_4,
        R.string.zr3_shifter_5,
        R.string.zr3_shifter_6,
    )

    val autoPowerIds = arrayOf(
        R.string.auto_power_0,
        R.string.auto_power_1,
        R.string.auto_power_2,
        R.string.auto_power_3,
        R.string.auto_power_4,
        R.string.auto_power_5,
    )

    val unitsIds = arrayOf(
        R.string.units_imperial,
        R.string.units_metric,
    )

    val languageIds = arrayOf(
        R.string.language_0,
        R.string.language_1,
        R.string.language_2,
        R.string.language_3,
    )

    val colorIds = arrayOf(
        R.string.color_0,
        R.string.color_1,
        R.string.color_2,
        R.string.color_3,
        R.string.color_4,
        R.string.color_5,
        R.string.color_6,
        R.string.color_7,
    )

    val userModeIds = arrayOf(
        R.string.user_mode_0,
        R.string.user_mode_1,
        R.string.user_mode_2,
        R.string.user_mode_3,
    )

    val detailModeIds = arrayOf(
        R.string.detail_mode_0,
        R.string.detail_mode_1,
    )

    val interfaceModeIds = arrayOf(
        R.string.interface_mode_0,
        R.string.interface_mode_1,
        R.string.interface_mode_2,
    )

    val screenSaverIds = arrayOf(
        R.string.screen_saver_0,
        R.string.screen_saver_1,
        R.string.screen_saver_2,
        R.string.screen_saver_3,
    )

    val overspeedIds = arrayOf(
        R.string.overspeed_0,
        R.string.overspeed_1,
        R.string.overspeed_2,
        R.string.overspeed_3,
        R.string.overspeed_4,
        R.string.overspeed_5,
        R.string.overspeed_6,
        R.string.overspeed_7,
    )

    /**
     * Two entries at indices 0 and 1, the same shape as enableEnumerationIds.
     */
    val enableDisableIds = arrayOf(
        R.string.enable_disable_0,
        R.string.enable_disable_1,
    )

}
