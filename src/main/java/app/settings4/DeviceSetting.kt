package app.settings4

/** The settings that carry a device option value. */
typealias DeviceSetting = PreferenceValue
