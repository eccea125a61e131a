/*
 * Gives each settings category a title resource and a sort weight, with weights 1 to 6 following
 * declaration order.
 */
package dortavio.core.bt.model.settings

import androidx.annotation.StringRes
import app.resources5.StringResources

enum class SettingsCategoryTypes(
    @StringRes
    @JvmField
    val titleRes: Int,
    val sortWeight: Int,
) {
    GENERAL(StringResources.devsettings_general_section_title, 1),
    INTERFACE(StringResources.devsettings_interface_section_title, 2),
    ALERTS(StringResources.devsettings_alerts_section_title, 3),
    RECORDING(StringResources.devsettings_recording_section_title, 4),
    DETECTOR(StringResources.devsettings_detector_section_title, 5),
    TROUBLESHOOT(StringResources.devsettings_troubleshooting_section_title, 6),
    /**
     * NONE has weight -1, so an ascending sort by weight puts it before every other category.
     */
    NONE(StringResources.empty_string, -1);
}
