/*
 * Shows the help text for one settings topic. onViewCreated reads the integer "INFO_KEY" from the
 * arguments and finds the AboutPageType whose index equals it. It then puts that type's string
 * into the description view. When the fragment has no arguments or no type matches, the
 * description keeps whatever text the layout gives it.
 */
package com.gardatec.dortavio.view.screens

import android.os.Bundle
import android.view.View
import dortavio.core.vbdelegate.internal.emptyVbCallback as emptyViewBindingCallback
import com.gardatec.dortavio.R
import com.gardatec.dortavio.utility.AboutPageType
import com.gardatec.dortavio.databinding.FragmentUserAssistanceBinding
import dortavio.core.ui.base.BaseFragment
import dortavio.core.vbdelegate.viewBinding

class SettingInfoFragment : BaseFragment(R.layout.fragment_user_assistance) {

    /**
     * The binding is built from requireView, so it can be used only while the fragment has a view.
     */
    private val binding by viewBinding(
        { fragment: SettingInfoFragment -> FragmentUserAssistanceBinding.bind(fragment.requireView()) },
        emptyViewBindingCallback()
    )
    /**
     * Holds the page resolved in onViewCreated. It stays null until then, and also when no type
     * matched.
     */
    private var infoKey: AboutPageType? = null
    /**
     * The title is the same for every page, whatever INFO_KEY selects.
     */
    override fun getTitle(): String = getString(R.string.devsettings_user_assistance_title)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The result is null only when there are no arguments at all. If arguments exist but lack
        // the key, Bundle.getInt gives 0, so the type whose index is 0, if any, is shown.
        val index = arguments?.getInt("INFO_KEY")
        // find returns the first match in declaration order, so if two types shared an index the
        // earlier one would win.
        val page = AboutPageType.values().find { it.index == index }
        infoKey = page
        if (page != null) {
                // As an expression assigned to the text, this when must cover every AboutPageType
                // constant. Adding a constant therefore fails to compile until it gets a branch
                // here.
                binding.txtUserAssistDescription.text = when (page) {
                    AboutPageType.G_SENSOR -> getString(R.string.devsettings_gsensor_desc)
                    AboutPageType.LOOP_CLIP -> getString(R.string.devsettings_loop_clip_length_desc)
                    AboutPageType.SENSITIVITY -> getString(R.string.devsettings_sensitivity_desc)
                    AboutPageType.SHIFTERS -> getString(R.string.devsettings_shifts_desc)
                    AboutPageType.AUTO_LEARN -> getString(R.string.devsettings_autolearn_desc)
                    AboutPageType.AUTO_MUTE -> getString(R.string.devsettings_automute_desc)
                    AboutPageType.AUDIO_TONES -> getString(R.string.devsettings_audio_tones_desc)
                    AboutPageType.DETAILS -> getString(R.string.devsettings_detail_desc)
                    AboutPageType.METER_MODE -> getString(R.string.devsettings_meter_mode_desc)
                    AboutPageType.ARROW_MODE -> getString(R.string.devsettings_arrow_mode_desc)
                    AboutPageType.PILOT_MODE -> getString(R.string.devsettings_pilot_mode_desc)
                    // Unlike most branches, DISPLAY_COLOR, AUTO_POWER and ABOUT take their text
                    // from resources outside the devsettings_ group.
                    AboutPageType.DISPLAY_COLOR -> getString(R.string.about_help_display_color_setting)
                    AboutPageType.VOLUME -> getString(R.string.devsettings_volume_desc)
                    AboutPageType.AUTO_POWER -> getString(R.string.about_help_auto_power_settings)
                    AboutPageType.VOICE -> getString(R.string.devsettings_voice_desc)
                    AboutPageType.UNITS -> getString(R.string.devsettings_units_desc)
                    AboutPageType.USER_MODE -> getString(R.string.devsettings_user_mode_desc)
                    AboutPageType.DATE_TIME -> getString(R.string.devsettings_date_time_desc)
                    AboutPageType.GPS_FILTER -> getString(R.string.devsettings_gps_filter_desc)
                    AboutPageType.SD_CARD_STATUS -> getString(R.string.devsettings_sd_card_desc)
                    AboutPageType.REMINDERS -> getString(R.string.devsettings_reminders_desc)
                    AboutPageType.CRUISE_ALERT -> getString(R.string.devsettings_cruise_alert_desc)
                    AboutPageType.OVER_SPEED -> getString(R.string.devsettings_over_speed_alert_desc)
                    AboutPageType.LANGUAGE -> getString(R.string.devsettings_language_desc)
                    AboutPageType.HOTSPOT -> getString(R.string.devsettings_hotspot_desc)
                    AboutPageType.WATERMARKS -> getString(R.string.devsettings_watermark_desc)
                    AboutPageType.SCREEN_SAVER -> getString(R.string.devsettings_screen_saver_desc)
                    AboutPageType.OVER_SPEED_LIMIT -> getString(R.string.devsettings_over_speed_limit_alert_desc)
                    AboutPageType.VIDEO_RESOLUTION -> getString(R.string.devsettings_video_resolution_desc)
                    AboutPageType.IRADAR_NETWORK_ALERT -> getString(R.string.devsettings_realtime_driver_alerts_desc)
                    AboutPageType.OTA_UPDATE -> getString(R.string.devsettings_firmware_update_desc)
                    AboutPageType.ALEXA_SETTINGS -> getString(R.string.devsettings_alexa_desc)
                    AboutPageType.ABOUT -> getString(R.string.settings_user_about)
                    AboutPageType.DRIVE_SMARTER_SERVICES -> getString(R.string.devsettings_drivesmarter_services_desc)
                    AboutPageType.DRIVER_ASSISTANCE -> getString(R.string.devsettings_driver_assistance_desc)
                    AboutPageType.SURVEILLANCE -> getString(R.string.devsettings_surveillance_desc)
                    AboutPageType.ADVANCED_IMAGE_CAPTURE -> getString(R.string.devsettings_advanced_image_capture_desc)
            }
        }
    }

}
