package app.settings4

import android.content.Context
import android.content.res.Resources
import android.os.Parcelable
import dortavio.core.bluetooth.ResourceIds

/**
 * Base of all setting values; resolveLabel turns each subtype into display text, using either the
 * app-wide Resources or a caller's Context.
 */
sealed class SettingValue : Parcelable {
    fun getDefaultLabel(): String {
        val defaultRes = ResourceIds.getResources()
        // The !! throws NullPointerException when ResourceIds.getResources() returns null.
        return resolveLabel(defaultRes!!)
    }

    fun getLabel(context: Context): String {
        val res = context.resources
        return resolveLabel(res)
    }

    // Text shown for this value; a string resource that can't be loaded falls back to its id
    fun resolveLabel(res: Resources): String {
        // Cases other than string resources render their raw value through toString, so a
        // StringsMap of a to b gives "{a=b}", and unmatched subtypes give an empty string.
        return when (this) {
            is StringResource -> try {
                res.getString(this.res)
            } catch (e: Exception) {
                e.printStackTrace()
                "${this.res}"
            }
            is StringValue -> this.str
            is ResourceSetting -> "${this.res}"
            is StringsMap -> "${this.map}"
            is DateTimeList -> "${this.list}"
            is ReminderMap -> "${this.map}"
            else -> ""
        }
    }
}
