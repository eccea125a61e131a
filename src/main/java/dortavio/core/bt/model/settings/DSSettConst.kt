/*
 * Holds one stateless singleton of compile-time constants: string tags, grouped by name prefix
 * into menu keys, request labels, update values, type tags and screen keys, plus one Int. Each
 * member is a const val, so the compiler copies its value into every place that reads it, and
 * changing a value means rebuilding those users. There are no methods, so no call order applies.
 * Several constants share the same text, and the object depends on exact, case-sensitive string
 * equality wherever these values are compared or used as map keys.
 */
package dortavio.core.bt.model.settings

/**
 * As a Kotlin object this has one shared instance. Because every member is a const val, reading a
 * member never touches or initialises that instance.
 */
object DSSettConst {

    /**
     * The four inner-menu keys share the "settings_inner_menu_" prefix.
     * INNER_MENU_DRIVER_ASSISTANCE holds "drive_assistance", so compare against the constant
     * rather than retyping its text.
     */
    const val INNER_MENU_ADVANCED_IMAGE_CAPTURE = "settings_inner_menu_advanced_image_capture"
    const val INNER_MENU_DRIVER_ASSISTANCE = "settings_inner_menu_drive_assistance"
    const val INNER_MENU_DRIVE_SMATER = "settings_inner_menu_drive_smater"
    const val INNER_MENU_IRADAR = "settings_inner_menu_iradar"
    /**
     * These four hold spaced, capitalised text. FACTORY_RESET ("Factory Reset") and
     * PREF_REQUEST_FACTORY_RESET ("Restore Factory Defaults") are different strings, so they never
     * match each other.
     */
    const val REQUEST_FIRMWARE_VERSIONS = "Firmware Versions"
    const val REQUEST_DEVICE_CAPABILITIES = "Device Capabilities"
    const val REQUEST_WIFI_FILE_ACCESS_INFO = "Wifi File Access Info"
    const val FACTORY_RESET = "Factory Reset"
    /**
     * PREF_REQUEST_DRIVE_SMARTER_SUPPORTED holds "settings_iradar_supported", so its text and its
     * name point at different words.
     */
    const val THEAME_DARK = "settings_theme_dark"
    const val PREF_REQUEST_DRIVE_SMARTER_SUPPORTED = "settings_iradar_supported"


    /**
     * SETTING_PHONE's text equals its own name, while SETTING_DETECTOR_VALUES holds
     * "SETTING_VALUES" without the DETECTOR part.
     */
    const val SETTING_PHONE = "SETTING_PHONE"

    const val SETTING_DETECTOR_VALUES = "SETTING_VALUES"
    const val SETTING_DETECTOR_KEY = "SETTING_DETECTOR_KEY"
    const val SETTING_COMPO_TYPE = "SETTING_COMPO_TYPE"


    /**
     * The five screen keys share the lowercase "key_screen_" prefix, so each one is unique only by
     * its suffix.
     */
    const val KEY_SCREEN_SETTING_NAME = "key_screen_setting_name"
    const val KEY_SCREEN_TITLE_RES = "key_screen_title_res"
    const val KEY_SCREEN_ENTRIES = "key_screen_entries"
    const val KEY_SCREEN_SETTING_ANSWER = "key_screen_setting_answer"
    const val KEY_SCREEN_SETTING_DATA = "key_screen_setting_data"

    /**
     * Unlike the keys above, this one holds "driver id" with a space. It differs from
     * PREF_REQUEST_DRIVER_ID ("update driver id").
     */
    const val KEY_SCREEN_DRIVER_ID = "driver id"

    //TYPE
    const val TYPE_INFO = "text"
    /**
     * Together with TYPE_INFO ("text") above, seven type tags are defined, and their names do not
     * mirror their text: TYPE_LIST is "menu" and TYPE_ENABLES is "switch". Only TYPE_NUMBER is
     * capitalised, so a case-sensitive check against "number" would miss it.
     */
    const val TYPE_LIST = "menu"
    const val TYPE_NUMBER = "Number"
    const val TYPE_ENABLES = "switch"
    const val TYPE_LIST_ENABLES = "menu_switch"
    const val TYPE_OPTION_CHECKS = "single_switch"
    const val TYPE_OPTION_RANGE = "range_switch"

    //Surveillance Key
    const val SETTING_SURVEILLANCE = 1001

    /**
     * SETTING_SURVEILLANCE above is the only Int in the object, and every other member is a
     * String.
     */
    const val PREF_REQUEST_MOTION = "Motion Detection"

    const val PREF_REQUEST_MIC = "Microphone Enable"

    //Request
    const val PREF_REQUEST_FW_UPDATE: String = "Firmware Update"
    /**
     * Each of these request labels is distinct text. PREF_REQUEST_DEVICE_IP_ADDRESS and
     * PREF_REQUEST_ABOUT_DEVICE share no prefix with any other constant.
     */
    const val PREF_REQUEST_DEVICE_IP_ADDRESS: String = "Device IP Address"
    const val PREF_REQUEST_FACTORY_RESET: String = "Restore Factory Defaults"
    const val PREF_REQUEST_ABOUT_DEVICE: String = "About the Device"

    //SubMenu Typres
    const val PREF_REQUEST_SCRENSERVER: String = "Screen Saver"
    /**
     * This holds "SD Card", the same text as SD_CARD at the end. PREF_REQUEST_SCRENSERVER above
     * holds "Screen Saver", the same text as PREF_REQUEST_DETECTOR_SCREEN_SAVER. Equal strings are
     * indistinguishable in a when, where the first matching branch wins, and as map keys.
     */
    const val PREF_REQUEST_SD_CARD: String = "SD Card"
    const val PREF_REQUEST_LANG: String = "Language"
    const val PREF_REQUEST_VOICE_COMMAND: String = "Voice Command Enable"
    const val PREF_REQUEST_DATE_TIME: String = "Date/Time"
    /**
     * "Bluetooth Enable" is also the text of PREF_REQUEST_DETECTOR_BLUETOOTH_ENABLE, whereas
     * PREF_REQUEST_WIFI ("Wi-Fi Access Point Enable") differs from
     * PREF_REQUEST_DETECTOR_WIFI_ENABLE ("WIFI Enable").
     */
    const val PREF_REQUEST_BLUETOOTH: String = "Bluetooth Enable"
    const val PREF_REQUEST_WIFI: String = "Wi-Fi Access Point Enable"
    const val PREF_REQUEST_HOTSPOT: String = "Hotspot Configuration"
    const val PREF_REQUEST_EXPOS: String = "Camera Exposure"
    const val PREF_REQUEST_DISP_MODE: String = "Display"
    /**
     * The values listed under PREF_UPDATE_DISP_REFRESH_* (Auto, 50Hz, 60Hz) are three bare strings
     * with no "Display" prefix.
     */
    const val PREF_REQUEST_DISP_REFRESH: String = "Display Refresh Rate"
    const val PREF_REQUEST_MAYDAY_CANCEL_APP: String = "Mayday Cancel Command"
    /**
     * "Volume" is a prefix of "Volume level" and of every PREF_UPDATE_VOLUME_* value, so a
     * startsWith test would catch all of them, and only equals tells them apart.
     */
    const val PREF_REQUEST_VOLUME: String = "Volume"
    const val PREF_REQUEST_VOLUME_LEVEL: String = "Volume level"
    const val PREF_REQUEST_BTN_SOUND: String = "Button Sounds"
    const val PREF_REQUEST_GPS: String = "GPS Enable"
    const val PREF_REQUEST_RESOLUTION: String = "Video Resolution"
    const val PREF_REQUEST_LOOP: String = "Video Loop Clip Time"
    const val PREF_REQUEST_UNITS: String = "Speed Units"
    const val PREF_REQUEST_GPS_COORD: String = "GPS Coordinate System"
    const val PREF_REQUEST_TIMELAPSE: String = "Timelapse"
    const val PREF_REQUEST_PRIVACY_MODE: String = "Privacy Mode"
    const val PREF_REQUEST_DETECTOR_UNITS: String = "Units"
    /**
     * PREF_REQUEST_DETECTOR_AUTO_POWER below holds the same "Auto Power" text, so the two cannot
     * be told apart at runtime.
     */
    const val PREF_REQUEST_AUTO_POWER: String = "Auto Power"
    const val PREF_REQUEST_AUTO_UPDATE: String = "Auto Update Enables"
    const val PREF_REQUEST_DETECTOR_AUTO_POWER: String = "Auto Power"
    /**
     * "Auto Shut-Off" is unrelated to PREF_REQUEST_AUTO_SHUT_OFF ("request for auto shutoff"),
     * which is a separate value.
     */
    const val PREF_REQUEST_AUTO_SHUTOFF: String = "Auto Shut-Off"
    const val PREF_REQUEST_DETECTOR_LANG: String = "Detector Language"
    const val PREF_REQUEST_DETECTOR_FREQUENCY: String = "Frequency"
    const val PREF_REQUEST_DETECTOR_BANDS: String = "Band Settings"
    const val PREF_REQUEST_DETECTOR_GPS_FILTER: String = "GPS Filter"
    const val PREF_REQUEST_DETECTOR_AUTO_MUTE: String = "AutoMute"
    const val PREF_REQUEST_DETECTOR_K_NOTCH_FILTER: String = "K Notch Filter"
    const val PREF_REQUEST_DETECTOR_K_LOW_BAND_ENABLE: String = "K Low Band Enable"
    const val PREF_REQUEST_DETECTOR_SCANNING_BAR: String = "Scanning Bar"
    const val PREF_REQUEST_DETECTOR_AUDIO_TONES: String = "Audio Tones"
    const val PREF_REQUEST_DETECTOR_ALERT_LAMP: String = "Alert Lamp"
    const val PREF_REQUEST_DETECTOR_CAUTION_AREA: String = "Caution Area"
    const val PREF_REQUEST_DETECTOR_SPEED_ALERT: String = "Speed Alert"
    const val PREF_REQUEST_DETECTOR_OVER_SPEED_ALERT: String = "Over Speed Alert"
    const val PREF_REQUEST_DETECTOR_OVER_SPEED_LIMIT_ALERT: String = "Over Speed Limit Alert"
    const val PREF_REQUEST_DETECTOR_CRUISE_ALERT: String = "Cruise Alert"
    const val PREF_REQUEST_DETECTOR_ALERT_RING: String = "Alert Ring"
    /**
     * "Voice" is the first word of PREF_REQUEST_VOICE_COMMAND, so treat it as an exact match only.
     */
    const val PREF_REQUEST_DETECTOR_VOICE: String = "Voice"
    const val PREF_REQUEST_DETECTOR_HEADSET_VOLUME: String = "Headset Volume"
    const val PREF_REQUEST_DETECTOR_SPEAKER_VOLUME: String = "Speaker Volume"
    const val PREF_REQUEST_DETECTOR_DETAIL_MODE: String = "Detail"
    const val PREF_REQUEST_DETECTOR_INTERFACE_MODE: String = "Interface Mode"
    const val PREF_REQUEST_DETECTOR_SHIFTS: String = "Shifts"
    const val PREF_REQUEST_DETECTOR_VEHICLE_VOLTAGE_DISPLAY: String = "Vehicle Voltage Display"
    const val PREF_REQUEST_DETECTOR_BRIGHTNESS: String = "Brightness"
    const val PREF_REQUEST_DETECTOR_DISPLAY_ORIENTATION: String = "Display Orientation"
    const val PREF_REQUEST_DETECTOR_DISPLAY_COLOR: String = "Display Color"
    const val PREF_REQUEST_DETECTOR_DARK_MODE: String = "Dark Mode"
    const val PREF_REQUEST_DETECTOR_MARKERS: String = "Marker Settings"
    const val PREF_REQUEST_DETECTOR_WIFI_ENABLE: String = "WIFI Enable"
    const val PREF_REQUEST_DETECTOR_BLUETOOTH_ENABLE: String = "Bluetooth Enable"
    const val PREF_REQUEST_DETECTOR_SENSITIVITY: String = "Sensitivity"
    const val PREF_REQUEST_DETECTOR_USER_MODE: String = "User Mode"
    const val PREF_REQUEST_DETECTOR_AUTO_LEARN: String = "AutoLearn"
    const val PREF_REQUEST_DETECTOR_AUTO_VOLUME: String = "Auto Volume"
    const val PREF_REQUEST_DETECTOR_AUTO_UPDATE: String = "Auto Update"
    const val PREF_REQUEST_DETECTOR_ARROW_MODE: String = "Arrow Mode"
    const val PREF_REQUEST_DETECTOR_QUIET_DRIVE: String = "Quiet Drive"
    const val PREF_REQUEST_DETECTOR_METER_MODE: String = "Meter Mode"
    const val PREF_REQUEST_DETECTOR_PILOT_MODE: String = "Pilot Mode"

    const val PREF_REQUEST_DETECTOR_SMART_POWER: String = "Smart Power"
    const val PREF_REQUEST_DETECTOR_LOW_VOLTAGE_ALERT: String = "Low Voltage Alert"
    /**
     * This duplicates PREF_REQUEST_SCRENSERVER's text, and PREF_REQUEST_SCREEN_SERVER ("Screen
     * Saver Updated") begins with the same words.
     */
    const val PREF_REQUEST_DETECTOR_SCREEN_SAVER: String = "Screen Saver"
    const val PREF_REQUEST_DETECTOR_SPEED_ON_DISPLAY: String = "Speed On Display"
    const val PREF_REQUEST_DRIVE_SMARTER_SERVICE: String = "Drive Smarter Service"

    const val PREF_REQUEST_TBT: String = "Heads up navigation"
    const val PREF_REQUEST_REAL_TIME_DRIVE_ALERTS: String = "Real-Time Drive Alerts"
    const val PREF_REQUEST_360_ALERTS: String = "360 Alerts"
    const val PREF_REQUEST_TRIP_CLIP_RECORDING: String = "Trip Clip Recording"
    const val PREF_REQUEST_ADVANCED_IMAGE_CAPTURE: String = "Advanced Image Capture"
    const val PREF_REQUEST_DRIVE_ASSISTANCE: String = "Driver Assistance (ADAS)"
    /**
     * Unlike its neighbours this label is lowercase. The matching on and off values are
     * PREF_UPDATE_DRIVE_SMARTER_EMERGENCY_VIDEO_ON and _OFF.
     */
    const val PREF_REQUEST_DRIVE_SMARTER_SERVICE_EMERGENCY_VIDEO: String = "emergency video request"
    const val PREF_REQUEST_LIVE_STREAM_URL: String = "Live Stream URL"
    const val PREF_REQUEST_REMOTE_VIEWING: String = "Remote Viewing"
    const val PREF_REQUEST_G_SENSOR: String = "G-Sensor"
    const val PREF_REQUEST_LOCK_CLIP_SENSITIVITY: String = "Lock Clip Sensitivity"
    const val PREF_REQUEST_AUTO_UPLOAD_LOCKED_VIDEOS: String = "Auto-Upload Locked Videos"
    const val PREF_REQUEST_IRADR: String = "iRadar Network Alerts"
    const val PREF_REQUEST_IRADR_DISPLAY: String = "iRadar Display Request"
    const val PREF_REQUEST_IRADR_ANNS: String = "iRadar Announce Request"
    /**
     * The BTN variant below is this text plus " BTN", so a prefix match on this string would also
     * accept that one.
     */
    const val PREF_REQUEST_IRADR_SPEED: String = "iRadar speed Request"
    const val PREF_REQUEST_IRADR_SPEED_BTN: String = "iRadar speed Request BTN"
    const val PREF_REQUEST_SCREEN_SERVER: String = "Screen Saver Updated"


    /**
     * These labels mix "Request" and "request" casing and cannot be rebuilt from their names by a
     * fixed rule.
     */
    const val PREF_REQUEST_WDR: String = "wdr Request"
    const val PREF_REQUEST_INTERIOR_NIGHT_VISION: String = "interior night vision Request"
    const val PREF_REQUEST_DRIVER_ID: String = "update driver id"


    const val PREF_REQUEST_POWER_ON_SEQUENCE: String = "Power-On Sequence"

    const val PREF_REQUEST_BLE_FAVORITE_VIDEO: String = "favorite Video"
    const val PREF_REQUEST_BLE_SNAP_SHOT: String = "snap shot"

    /**
     * "Parking Mode" is a prefix of the supported and notification labels here and of
     * PREF_UPDATE_PARKING_MODE_ON and _OFF, so only exact equality separates these five.
     */
    const val PREF_REQUEST_PARKING_MODE_SUPPORTED = "Parking Mode Supported"
    const val PREF_REQUEST_SURVEILLANCE = "surveillance"
    const val PREF_REQUEST_PARKING_MODE = "Parking Mode"
    const val PREF_REQUEST_PARKING_NOTIFICATION = "Parking Mode Notification"
    const val PREF_REQUEST_FORMAT_LOCK_VID_DELETE_REMINDER: String = "Reminders"
    const val PREF_REQUEST_CARD_FORMAT_STATUS: String = "SD Card Format Status"
    /**
     * This is PREF_REQUEST_CARD_FORMAT_STATUS followed by " State".
     */
    const val PREF_REQUEST_CARD_FORMAT_STATUS_STATE: String = "SD Card Format Status State"


    const val PREF_UPDATE_BLE_ON: String = "Bluetooth On"
    const val PREF_UPDATE_BLE_OFF: String = "Bluetooth Off"
    const val PREF_UPDATE_MIC_ON: String = "Microphone On"
    const val PREF_UPDATE_MIC_OFF: String = "Microphone Off"
    const val PREF_UPDATE_PARKING_MODE_ON: String = "Parking Mode Enable"
    const val PREF_UPDATE_PARKING_MODE_OFF: String = "Parking Mode Disable"
    /**
     * Five levels run from "G-Sensor Level 1" to "Level 5", plus "G-Sensor Off". Each begins with
     * PREF_REQUEST_G_SENSOR's text.
     */
    const val PREF_UPDATE_GSENSOR_1: String = "G-Sensor Level 1"
    const val PREF_UPDATE_GSENSOR_2: String = "G-Sensor Level 2"
    const val PREF_UPDATE_GSENSOR_3: String = "G-Sensor Level 3"
    const val PREF_UPDATE_GSENSOR_4: String = "G-Sensor Level 4"
    const val PREF_UPDATE_GSENSOR_5: String = "G-Sensor Level 5"
    const val PREF_UPDATE_GSENSOR_OFF: String = "G-Sensor Off"
    const val PREF_UPDATE_GPS_ON: String = "GPS On"
    const val PREF_UPDATE_GPS_OFF: String = "GPS Off"
    /**
     * The update values spell "Screensaver" as one word, while the request labels use "Screen
     * Saver". Steps run 1 to 5 minutes plus Off.
     */
    const val PREF_UPDATE_SCRENSERVER_1MIN: String = "Display Screensaver 1min"
    const val PREF_UPDATE_SCRENSERVER_2MIN: String = "Display Screensaver 2min"
    const val PREF_UPDATE_SCRENSERVER_3MIN: String = "Display Screensaver 3min"
    const val PREF_UPDATE_SCRENSERVER_4MIN: String = "Display Screensaver 4min"
    const val PREF_UPDATE_SCRENSERVER_5MIN: String = "Display Screensaver 5min"
    const val PREF_UPDATE_SCRENSERVER_OFF: String = "Display Screensaver Off"

    //DateTime Constant
    const val PREF_REQUEST_DATE_TIME_SET: String = "automatic date time set request"
    /**
     * The related enable and disable values for daylight saving and automatic time appear further
     * down, each as its own string.
     */
    const val PREF_REQUEST_GMT_TIME_ZONE: String = "gmt time zone request"
    const val PREF_REQUEST_AUTO_GMT_TIME_ZONE: String = "automatic gmt Request"
    const val PREF_REQUEST_DAYLIGHT_SAVING: String = "daylight request"
    const val PREF_REQUEST_AUTOMATIC_TIME: String = "automatic time request"
    const val PREF_REQUEST_DRIVE_ASSISTANCE_FOR_COLLISION_WAR: String = "forward collision waring Request"
    const val PREF_REQUEST_DRIVE_ASSISTANCE_LAN_DEPARTURE_WAR: String = "lan departure waring Request"
    const val PREF_REQUEST_DRIVE_ASSISTANCE_SPEED_ALERT: String = "speed alert Request"
    const val PREF_REQUEST_DRIVE_ASSISTANCE_SPEED_ALERT_LIMIT: String = "speed alert limit Request"
    /**
     * The three watermark constants mix a title-case label with two lowercase "Request" labels.
     */
    const val PREF_REQUEST_WATERMARK: String = "Watermark"
    const val PREF_REQUEST_WATERMARK_OPTION: String = "watermark option Request"
    const val PREF_REQUEST_WATERMARK_DRIVER_ID_TEXT: String = "driver id text Request"
    const val PREF_REQUEST_ALEXA: String = "alexa"

    //Constants values
    const val PREF_REQUEST_IRADR_OFF: String = "Off"
    /**
     * PREF_REQUEST_IRADR_OFF above holds "Off", which is identical to
     * PREF_UPDATE_SD_CARD_FORMAT_REMINDER_OFF.
     */
    const val PREF_REQUEST_ALL: String = "Preference All"
    /**
     * The values accepted for this request are the thirteen PREF_UPDATE_EXPOSURE_LIMIT_* strings.
     */
    const val PREF_REQUEST_EXPOSURE_LIMIT = "exposure limit Request"

    const val RADIO_BUTTON_LIST = "radio_button_list"

    const val PREF_UPDATE_WDR_ENABLE: String = "wdr update enable"
    const val PREF_UPDATE_WDR_DISABLE: String = "wdr update disable"

    /**
     * Announce and display each have an enable and a disable value, while speed has a limit and an
     * off value instead.
     */
    const val PREF_UPDATE_IRADR_ANNS_ENABLE = "iRadar Announce Enable"
    const val PREF_UPDATE_IRADR_ANNS_DISABLE = "iRadar Announce Disable"

    const val PREF_UPDATE_IRADR_DISPLAY_ENABLE = "iRadar Display Enable"
    const val PREF_UPDATE_IRADR_DISPLAY_DISABLE = "iRadar Display Disable"

    const val PREF_UPDATE_IRADR_SPEED_LIMIT = "iRadar speed limit"
    const val PREF_UPDATE_IRADR_SPEED_OFF = "iRadar speed off"

    /**
     * Night vision has three states (auto, enable, disable), so a boolean cannot represent it.
     */
    const val PREF_UPDATE_INTERIOR_NIGHT_VISION_AUTO = "interior night vision update auto"
    const val PREF_UPDATE_INTERIOR_NIGHT_VISION_ENABLE = "interior night vision update enable"
    const val PREF_UPDATE_INTERIOR_NIGHT_VISION_DISABLE = "interior night vision update disable"

    const val PREF_UPDATE_DRIVE_SMARTER_EMERGENCY_VIDEO_OFF = "emergency video off"
    const val PREF_UPDATE_DRIVE_SMARTER_EMERGENCY_VIDEO_ON = "emergency video on"

    const val PREF_UPDATE_DELETE_VIDEO_REMINDER_ENABLE: String = "delete video reminder enable"
    const val PREF_UPDATE_DELETE_VIDEO_REMINDER_DISABLE: String = "delete video reminder disable"

    /**
     * These are bare words, and "On" and "Off" alone cannot show which setting they belong to. The
     * day options are 15, 30 and 60.
     */
    const val PREF_UPDATE_SD_CARD_FORMAT_REMINDER_ON: String = "On"
    const val PREF_UPDATE_SD_CARD_FORMAT_REMINDER_OFF: String = "Off"
    const val PREF_UPDATE_SD_CARD_FORMAT_REMINDER_15_DAYS: String = "15 day"
    const val PREF_UPDATE_SD_CARD_FORMAT_REMINDER_30_DAYS: String = "30 day"
    const val PREF_UPDATE_SD_CARD_FORMAT_REMINDER_60_DAYS: String = "60 day"
    /**
     * The text ends with a trailing space, so any string compared to it must carry that space to
     * be equal.
     */
    const val PREF_UPDATE_CARD_FORMAT = "SD Card Format "

    const val PREF_UPDATE_BTN_SOUND_ON: String = "Button Sounds On"
    const val PREF_UPDATE_BTN_SOUND_OFF: String = "Button Sounds Off"

    /**
     * Five levels run from Off through 25, 50 and 75 to 100, in steps of 25.
     */
    const val PREF_UPDATE_VOLUME_OFF: String = "Volume Off"
    const val PREF_UPDATE_VOLUME_25: String = "Volume 25"
    const val PREF_UPDATE_VOLUME_50: String = "Volume 50"
    const val PREF_UPDATE_VOLUME_75: String = "Volume 75"
    const val PREF_UPDATE_VOLUME_100: String = "Volume 100"

    /**
     * The loop lengths are 1, 2, 3 and 5 minutes. No 4-minute constant exists.
     */
    const val PREF_UPDATE_LOOP_1MIN: String = "Video Loop Clip Time 1min"
    const val PREF_UPDATE_LOOP_2MIN: String = "Video Loop Clip Time 2min"
    const val PREF_UPDATE_LOOP_3MIN: String = "Video Loop Clip Time 3min"
    const val PREF_UPDATE_LOOP_5MIN: String = "Video Loop Clip Time 5min"

    const val PREF_UPDATE_DISP_REFRESH_AUTO = "Auto"
    const val PREF_UPDATE_DISP_REFRESH_50HZ = "50Hz"
    const val PREF_UPDATE_DISP_REFRESH_60HZ = "60Hz"
    const val PREF_UPDATE_MAYDAY_CANCEL_APP = "Mayday cancel update"

    //Exposure_LIMIT
    const val PREF_UPDATE_EXPOSURE_LIMIT_P2_0 = "+2.0"
    const val PREF_UPDATE_EXPOSURE_LIMIT_P1_7 = "+1.7"
    const val PREF_UPDATE_EXPOSURE_LIMIT_P1_3 = "+1.3"
    const val PREF_UPDATE_EXPOSURE_LIMIT_P1_0 = "+1.0"
    const val PREF_UPDATE_EXPOSURE_LIMIT_P0_7 = "+0.7"
    const val PREF_UPDATE_EXPOSURE_LIMIT_P0_3 = "+0.3"
    const val PREF_UPDATE_EXPOSURE_LIMIT_0_0 = "0.0"
    const val PREF_UPDATE_EXPOSURE_LIMIT_M0_3 = "-0.3"
    const val PREF_UPDATE_EXPOSURE_LIMIT_M0_7 = "-0.7"
    const val PREF_UPDATE_EXPOSURE_LIMIT_M1_0 = "-1.0"
    const val PREF_UPDATE_EXPOSURE_LIMIT_M1_3 = "-1.3"
    const val PREF_UPDATE_EXPOSURE_LIMIT_M1_7 = "-1.7"
    const val PREF_UPDATE_EXPOSURE_LIMIT_M2_0 = "-2.0"

    const val PREF_REQUEST_AUTO_SHUT_OFF = "request for auto shutoff"

    /**
     * The casing of "Disable" and "Enable" must match exactly, because String equality is
     * case-sensitive.
     */
    const val PREF_UPDATE_AUTOMATIC_TIME_DISABLE = "automatic time Disable"
    const val PREF_UPDATE_AUTOMATIC_TIME_ENABLE = "automatic time Enable"

    //LANGUAGE
    const val PREF_UPDATE_LAN_DUTCH: String = "Dutch"
    /**
     * Only English is lowercase among the nine languages, so "English" would not equal this
     * constant.
     */
    const val PREF_UPDATE_LAN_ENGLISH = "english"
    const val PREF_UPDATE_LAN_FRENCH: String = "French"
    const val PREF_UPDATE_LAN_GERMAN: String = "German"
    const val PREF_UPDATE_LAN_PORTUGUESE: String = "Portuguese"
    const val PREF_UPDATE_LAN_RUSSIAN: String = "Russian"
    const val PREF_UPDATE_LAN_SPANISH: String = "Spanish"
    const val PREF_UPDATE_LAN_CHINESE_SIMPLIFIED: String = "Chinese Simplified"
    const val PREF_UPDATE_LAN_CHINESE_TRADITIONAL: String = "Chinese Traditional"

    const val PREF_UPDATE_DAYLIGHT_SAVING_ENABLE = "daylight saving Enable"
    const val PREF_UPDATE_DAYLIGHT_SAVING_DISABLE = "daylight saving Disable"

    /**
     * There are eleven limits: 0, then 45 to 90 in steps of 5. Each value is "speed alert limit "
     * followed by the number.
     */
    const val PREF_UPDATE_DRIVE_ASSISTANCE_SPEED_ALERT_LIMIT_0 = "speed alert limit 0"
    const val PREF_UPDATE_DRIVE_ASSISTANCE_SPEED_ALERT_LIMIT_45 = "speed alert limit 45"
    const val PREF_UPDATE_DRIVE_ASSISTANCE_SPEED_ALERT_LIMIT_50 = "speed alert limit 50"
    const val PREF_UPDATE_DRIVE_ASSISTANCE_SPEED_ALERT_LIMIT_55 = "speed alert limit 55"
    const val PREF_UPDATE_DRIVE_ASSISTANCE_SPEED_ALERT_LIMIT_60 = "speed alert limit 60"
    const val PREF_UPDATE_DRIVE_ASSISTANCE_SPEED_ALERT_LIMIT_65 = "speed alert limit 65"
    const val PREF_UPDATE_DRIVE_ASSISTANCE_SPEED_ALERT_LIMIT_70 = "speed alert limit 70"
    const val PREF_UPDATE_DRIVE_ASSISTANCE_SPEED_ALERT_LIMIT_75 = "speed alert limit 75"
    const val PREF_UPDATE_DRIVE_ASSISTANCE_SPEED_ALERT_LIMIT_80 = "speed alert limit 80"
    const val PREF_UPDATE_DRIVE_ASSISTANCE_SPEED_ALERT_LIMIT_85 = "speed alert limit 85"
    const val PREF_UPDATE_DRIVE_ASSISTANCE_SPEED_ALERT_LIMIT_90 = "speed alert limit 90"

    /**
     * These values reuse the request's "forward collision waring" stem, with Enable or Disable
     * appended.
     */
    const val PREF_UPDATE_DRIVE_ASSISTANCE_FOR_COLLISION_WAR_ENABLE = "forward collision waring Enable"
    const val PREF_UPDATE_DRIVE_ASSISTANCE_FOR_COLLISION_WAR_DISABLE = "forward collision waring Disable"

    const val PREF_UPDATE_DRIVE_ASSISTANCE_LAN_DEPARTURE_WAR_ENABLE = "lan departure waring Enable"
    const val PREF_UPDATE_DRIVE_ASSISTANCE_LAN_DEPARTURE_WAR_DISABLE = "lan departure waring Disable"

    /**
     * The two unit values share the "Measurement Unit " prefix and differ only in their last word.
     */
    const val PREF_UPDATE_UNITS_MPH: String = "Measurement Unit mph"
    const val PREF_UPDATE_UNITS_KMPH: String = "Measurement Unit kmph"

    // SD CARD Memory
    const val SD_CARD = "SD Card"
    const val SD_CARD_SIZE_FULL = "sd_card_full_size"
    const val SD_CARD_SIZE_FREE = "sd_card_free_size"

}
