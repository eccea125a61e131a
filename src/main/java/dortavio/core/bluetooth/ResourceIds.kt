/*
 * Holds the string resource ids for each device setting's options, one array per setting in a
 * fixed order, plus a Resources object used to turn an id into text. setResources must run before
 * getResources or getString, because the field is lateinit. The getters hand out the arrays
 * themselves, so the object's contents are shared by every caller in the process.
 */
package dortavio.core.bluetooth

import android.content.res.Resources
import app.resources5.StringResources

object ResourceIds {
    /**
     * Reading this before setResources throws UninitializedPropertyAccessException.
     */
    private lateinit var resources: Resources

    /**
     * Eleven entries. A caller indexing by position must stay below 11, and inserting an entry
     * shifts the text for every later position.
     */
    private val sensitivityIds = arrayOf(
        StringResources.sensitivity_auto, StringResources.sensitivity_autonox,
        StringResources.sensitivity_city, StringResources.sensitivity_citylox,
        StringResources.sensitivity_citynox, StringResources.sensitivity_highway,
        StringResources.sensitivity_autolok, StringResources.sensitivity_low,
        StringResources.sensitivity_medium, StringResources.sensitivity_high,
        StringResources.sensitivity_extreme
    )

    /**
     * Six entries, with auto and last after the four fixed levels.
     */
    private val brightnessIds = arrayOf(
        StringResources.brightness_dark, StringResources.brightness_minimum,
        StringResources.brightness_medium, StringResources.brightness_maximum,
        StringResources.brightness_auto, StringResources.brightness_last
    )

    private val darkModeIds = arrayOf(
        StringResources.dark_mode_standard, StringResources.dark_mode_full
    )

    /**
     * Off comes first, so position 0 maps to off and 1 to on.
     */
    private val enableEnumerationIds = arrayOf(
        StringResources.off_toggle, StringResources.on_toggle
    )

    private val autoUpdateIds = arrayOf(
        StringResources.auto_update_off, StringResources.auto_update_defender,
        StringResources.auto_update_firmware, StringResources.auto_update_all
    )

    /**
     * Eleven entries, pilot_0 to pilot_10. The same holds for meterIds with nine entries and
     * arrowIds with six.
     */
    private val pilotIds = arrayOf(
        StringResources.pilot_0, StringResources.pilot_1,
        StringResources.pilot_2, StringResources.pilot_3,
        StringResources.pilot_4, StringResources.pilot_5,
        StringResources.pilot_6, StringResources.pilot_7,
        StringResources.pilot_8, StringResources.pilot_9,
        StringResources.pilot_10
    )

    private val meterIds = arrayOf(
        StringResources.meter_0, StringResources.meter_1,
        StringResources.meter_2, StringResources.meter_3,
        StringResources.meter_4, StringResources.meter_5,
        StringResources.meter_6, StringResources.meter_7,
        StringResources.meter_8
    )

    private val arrowIds = arrayOf(
        StringResources.arrow_0, StringResources.arrow_1,
        StringResources.arrow_2, StringResources.arrow_3,
        StringResources.arrow_4, StringResources.arrow_5
    )

    /**
     * Five entries in the order off, on, low, Medium, high. Position 1 is on, not low.
     */
    private val autoMuteIds = arrayOf(
        StringResources.auto_mute_off, StringResources.auto_mute_on,
        StringResources.auto_mute_low, StringResources.auto_mute_Medium,
        StringResources.auto_mute_high
    )

    private val audioToneIds = arrayOf(
        StringResources.audio_tones_standard, StringResources.audio_tones_loud,
        StringResources.audio_tones_mild, StringResources.audio_tones_standard_plus
    )

    /**
     * Seven entries. autoPowerIds below has six.
     */
    private val zr3ShifterIds = arrayOf(
        StringResources.zr3_shifter_0, StringResources.zr3_shifter_1,
        StringResources.zr3_shifter_2, StringResources.zr3_shifter_3,
        StringResources.zr3_shifter_4, StringResources.zr3_shifter_5,
        StringResources.zr3_shifter_6
    )

    private val autoPowerIds = arrayOf(
        StringResources.auto_power_0, StringResources.auto_power_1,
        StringResources.auto_power_2, StringResources.auto_power_3,
        StringResources.auto_power_4, StringResources.auto_power_5
    )

    /**
     * Two entries: position 0 is imperial and 1 is metric.
     */
    private val unitsIds = arrayOf(
        StringResources.units_imperial, StringResources.units_metric
    )

    private val languageIds = arrayOf(
        StringResources.language_0, StringResources.language_1,
        StringResources.language_2, StringResources.language_3
    )

    private val colorIds = arrayOf(
        StringResources.color_0, StringResources.color_1,
        StringResources.color_2, StringResources.color_3,
        StringResources.color_4, StringResources.color_5,
        StringResources.color_6, StringResources.color_7
    )

    private val userModeIds = arrayOf(
        StringResources.user_mode_0, StringResources.user_mode_1,
        StringResources.user_mode_2, StringResources.user_mode_3
    )

    private val detailModeIds = arrayOf(
        StringResources.detail_mode_0, StringResources.detail_mode_1
    )

    private val interfaceModeIds = arrayOf(
        StringResources.interface_mode_0, StringResources.interface_mode_1,
        StringResources.interface_mode_2
    )

    private val screenSaverIds = arrayOf(
        StringResources.screen_saver_0, StringResources.screen_saver_1,
        StringResources.screen_saver_2, StringResources.screen_saver_3
    )

    /**
     * Eight entries, overspeed_0 to overspeed_7.
     */
    private val overspeedIds = arrayOf(
        StringResources.overspeed_0, StringResources.overspeed_1,
        StringResources.overspeed_2, StringResources.overspeed_3,
        StringResources.overspeed_4, StringResources.overspeed_5,
        StringResources.overspeed_6, StringResources.overspeed_7
    )

    private val enableDisableIds = arrayOf(
        StringResources.enable_disable_0, StringResources.enable_disable_1
    )

    /**
     * A later call replaces the Resources used by every subsequent getString and getResources
     * call.
     */
    fun setResources(res: Resources) {
        resources = res
    }

    fun getResources(): Resources = resources

    /**
     * Resources.getString throws Resources.NotFoundException for an id that is not in the stored
     * resources.
     */
    fun getString(id: Int): String = resources.getString(id)

    /**
     * Each getter returns the stored array itself, not a copy, so writing into it changes what
     * every later caller sees.
     */
    fun getArrowIds(): Array<Int> = arrowIds

    fun getAudioToneIds(): Array<Int> = audioToneIds

    fun getAutoMuteIds(): Array<Int> = autoMuteIds

    fun getAutoPowerIds(): Array<Int> = autoPowerIds

    fun getAutoUpdateIds(): Array<Int> = autoUpdateIds

    fun getBrightnessIds(): Array<Int> = brightnessIds

    fun getColorIds(): Array<Int> = colorIds

    fun getDarkModeIds(): Array<Int> = darkModeIds

    fun getDetailModeIds(): Array<Int> = detailModeIds

    fun getEnableDisableIds(): Array<Int> = enableDisableIds

    fun getEnableEnumerationIds(): Array<Int> = enableEnumerationIds

    fun getInterfaceModeIds(): Array<Int> = interfaceModeIds

    fun getLanguageIds(): Array<Int> = languageIds

    fun getMeterIds(): Array<Int> = meterIds

    fun getOverspeedIds(): Array<Int> = overspeedIds

    fun getPilotIds(): Array<Int> = pilotIds

    fun getScreenSaverIds(): Array<Int> = screenSaverIds

    fun getSensitivityIds(): Array<Int> = sensitivityIds

    fun getUnitsIds(): Array<Int> = unitsIds

    fun getUserModeIds(): Array<Int> = userModeIds

    fun getZr3ShifterIds(): Array<Int> = zr3ShifterIds
}
