/*
 * Shows one help description chosen by an integer passed in the arguments under "INFO_KEY".
 * onViewCreated calls setupTheView, which looks up the AboutPageType entry whose index equals that
 * integer and puts the matching string resource into the description text view. When no entry
 * matches, infoKey stays null and the text view keeps whatever the layout gives it. The screen
 * title always comes from a fixed string resource.
 */
package com.gardatec.dortavio.view.screens

import android.os.Bundle
import android.view.View
import com.gardatec.dortavio.R
import com.gardatec.dortavio.databinding.FragmentUserAssistanceBinding
import com.gardatec.dortavio.utility.AboutPageType
import dortavio.core.ui.base.BaseFragment
import dortavio.core.vbdelegate.viewBindingFragment

class UserAssistanceFragment : BaseFragment(R.layout.fragment_user_assistance) {
    /**
     * The delegate binds the view that BaseFragment inflates from fragment_user_assistance, so
     * binding is used only after onViewCreated.
     */
    private val binding: FragmentUserAssistanceBinding by viewBindingFragment(FragmentUserAssistanceBinding::bind)
    /**
     * Holds the matched page. It stays null when the argument is missing or no entry has that
     * index.
     */
    private var infoKey: AboutPageType? = null

    // Return the title of the fragment
    override fun getTitle(): String {
        return getString(R.string.devsettings_user_assistance_title)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The setup runs here because the binding needs the fragment's view to exist.
        setupTheView()
    }

    private fun setupTheView() {
        val args = arguments
        // With no arguments bundle, no page matches. With a bundle lacking "INFO_KEY", getInt
        // yields 0. Callers must use this exact key.
        val index = args?.getInt("INFO_KEY")
        // If two entries share an index, firstOrNull returns the one declared first, so each index
        // should stay unique. For example, if INFO_KEY is 5, the page is the first entry whose
        // index is 5.
        infoKey = AboutPageType.entries.firstOrNull { it.index == index }

        infoKey?.let {
            // The when expression has no else branch, so it must cover every AboutPageType entry.
            // Adding an entry to the enum fails compilation until a branch is added here.
            binding.txtUserAssistDescription.text = when (it) {
                AboutPageType.DRIVER_ASSISTANCE -> getString(R.string.devsettings_driver_assistance_desc)
                AboutPageType.ADVANCED_IMAGE_CAPTURE -> getString(R.string.devsettings_advanced_image_capture_desc)
                AboutPageType.DRIVE_SMARTER_SERVICES -> getString(R.string.devsettings_drivesmarter_services_desc)
                // Some resource names differ from their entry names, such as this one and the
                // ABOUT, DISPLAY_COLOR and AUTO_POWER branches below. Renaming a string needs a
                // check of these mappings rather than a search by entry name.
                AboutPageType.IRADAR_NETWORK_ALERT -> getString(R.string.devsettings_realtime_driver_alerts_desc)
                AboutPageType.SCREEN_SAVER -> getString(R.string.devsettings_screen_saver_desc)
                AboutPageType.OVER_SPEED_LIMIT -> getString(R.string.devsettings_over_speed_limit_alert_desc)
                AboutPageType.HOTSPOT -> getString(R.string.devsettings_hotspot_desc)
                AboutPageType.OVER_SPEED -> getString(R.string.devsettings_over_speed_alert_desc)
                AboutPageType.CRUISE_ALERT -> getString(R.string.devsettings_cruise_alert_desc)
                AboutPageType.GPS_FILTER -> getString(R.string.devsettings_gps_filter_desc)
                AboutPageType.VIDEO_RESOLUTION -> getString(R.string.devsettings_video_resolution_desc)
                AboutPageType.LOOP_CLIP -> getString(R.string.devsettings_loop_clip_length_desc)
                AboutPageType.G_SENSOR -> getString(R.string.devsettings_gsensor_desc)
                AboutPageType.AUTO_LEARN -> getString(R.string.devsettings_autolearn_desc)
                AboutPageType.SHIFTERS -> getString(R.string.devsettings_shifts_desc)
                AboutPageType.SENSITIVITY -> getString(R.string.devsettings_sensitivity_desc)
                AboutPageType.AUTO_MUTE -> getString(R.string.devsettings_automute_desc)
                AboutPageType.AUDIO_TONES -> getString(R.string.devsettings_audio_tones_desc)
                AboutPageType.DETAILS -> getString(R.string.devsettings_detail_desc)
                AboutPageType.METER_MODE -> getString(R.string.devsettings_meter_mode_desc)
                AboutPageType.ARROW_MODE -> getString(R.string.devsettings_arrow_mode_desc)
                AboutPageType.PILOT_MODE -> getString(R.string.devsettings_pilot_mode_desc)
                // ABOUT uses a settings_ string rather than a devsettings_ description, so editing
                // the devsettings_ strings does not change this page.
                AboutPageType.ABOUT -> getString(R.string.settings_user_about)
                AboutPageType.VOLUME -> getString(R.string.devsettings_volume_desc)
                AboutPageType.DISPLAY_COLOR -> getString(R.string.about_help_display_color_setting)
                AboutPageType.VOICE -> getString(R.string.devsettings_voice_desc)
                AboutPageType.UNITS -> getString(R.string.devsettings_units_desc)
                AboutPageType.USER_MODE -> getString(R.string.devsettings_user_mode_desc)
                AboutPageType.DATE_TIME -> getString(R.string.devsettings_date_time_desc)
                AboutPageType.REMINDERS -> getString(R.string.devsettings_reminders_desc)
                AboutPageType.LANGUAGE -> getString(R.string.devsettings_language_desc)
                AboutPageType.ALEXA_SETTINGS -> getString(R.string.devsettings_alexa_desc)
                AboutPageType.OTA_UPDATE -> getString(R.string.devsettings_firmware_update_desc)
                AboutPageType.WATERMARKS -> getString(R.string.devsettings_watermark_desc)
                AboutPageType.SD_CARD_STATUS -> getString(R.string.devsettings_sd_card_desc)
                AboutPageType.AUTO_POWER -> getString(R.string.about_help_auto_power_settings)
                // Only the description text view changes here. Nothing else in the layout depends
                // on which entry matched.
                AboutPageType.SURVEILLANCE -> getString(R.string.devsettings_surveillance_desc)
            }
        }
    }
}
