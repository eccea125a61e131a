package app.settings4

import android.os.Parcelable

/**
 * The value of one device setting, passed between the settings screens in a Bundle.
 */
abstract class PreferenceValue : Parcelable
