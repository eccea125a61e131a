/*
 * Maps device type strings to entries that carry an icon and a name resource, and resolves the
 * display name through a Context.
 */
package dortavio.core.bt.model

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.resources5.DrawableResources
import app.resources5.StringResources

enum class DeviceType(val type: String, @DrawableRes val drawableRes: Int, @StringRes val nameRes: Int) {
    CAMERA( "CAMERA", DrawableResources.ic_onboarding_type_camera, StringResources.dashcam_name_device),
    DETECTOR("RADAR", DrawableResources.ic_onboarding_type_detector, StringResources.devsettings_detector_section_title),
    COMBO(  "COMBO", DrawableResources.ic_onboarding_type_combo, StringResources.combo_name_device),
    /**
     * DEFAULT has no icon (0), and toEnum never returns it: toEnum("DEFAULT") skips it and falls
     * back to DETECTOR. DETECTOR matches the string "RADAR".
     */
    DEFAULT(  "DEFAULT", 0, StringResources.device_type_label);

    companion object {
        /** A missing or unrecognised type string reads as DETECTOR. */
        fun toEnum(type: String): DeviceType = entries.firstOrNull { it != DEFAULT && it.type == type } ?: DETECTOR
    }

    /**
     * Looks up nameRes in the context's resources, so the text follows that context's
     * configuration.
     */
    fun getDisplayName(context: Context): String {
        return context.resources.getString(this.nameRes)
    }
}
