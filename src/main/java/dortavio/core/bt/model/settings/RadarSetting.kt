/*
 * Describes each radar detector setting and holds state for one setting at a time. Type lists
 * every setting with an Int resource key, a display string, a PreferenceType for how it is edited
 * and a Byte reqvalue. The companion object repeats each setting as a plain Int constant. A
 * RadarSetting instance wraps one Type with mutable support, isdetectorsent and selected-value
 * fields, exposed as plain Java fields.
 */
package dortavio.core.bt.model.settings

import dortavio.feature.bt.R

/**
 * Each instance pairs one immutable Type with mutable state. That state starts as unsupported, not
 * sent and with no selected value until callers change it.
 */
class RadarSetting(val type: Type) {


    /**
     * reqvalue runs from 1 to 44 in declaration order, one more than each entry's ordinal, and
     * every value fits in a signed Byte (max 127). key is given R.string ids, so it is a resource
     * id, not an index. stringKey is free text that need not match the entry name, e.g. ZR3_MODE
     * carries "Shifts" and LANGUAGE carries "Detector Language". Inserting an entry mid-list
     * shifts later ordinals but not their reqvalues, so the two stop lining up.
     */
    enum class Type(val key: Int, val stringKey: String, val preferenceType: PreferenceType, val reqvalue: Byte) {
        SENSITIVITY(R.string.devsettings_sensitivity_item_title,"Sensitivity",PreferenceType.LIST,1),
        BRIGHTNESS(R.string.devsettings_brightness_item_title,"Brightness",PreferenceType.LIST,2),
        DARK_MODE(R.string.devsettings_dark_mode_item_title,"Dark Mode",PreferenceType.LIST,3),
        PILOT(R.string.devsettings_pilot_mode_item_title,"Pilot Mode",PreferenceType.LIST,4),
        POWER_ON_SEQUENCE(R.string.preference_setting_POWER_ON_SEQUENCE,"Power-On Sequence",PreferenceType.LIST,5),
        METER_MODE(R.string.devsettings_meter_mode_item_title,"Meter Mode",PreferenceType.LIST,6),
        AUTO_MUTE(R.string.devsettings_automute_item_title,"AutoMute",PreferenceType.LIST,7),
        AUDIO_TONES(R.string.devsettings_audio_tones_item_title,"Audio Tones",PreferenceType.LIST,8),
        ZR3_MODE(R.string.devsettings_shifts_item_title,"Shifts",PreferenceType.LIST,9),
        /**
         * VOICE is the first of the three LIST_CHECK entries; the others are GPS_FILTER and
         * AUTO_LEARN.
         */
        VOICE(R.string.devsettings_voice_item_title,"Voice",PreferenceType.LIST_CHECK,10),

        SPEED_ALERT(R.string.devsettings_speed_alert_title,"Speed Alert",PreferenceType.CHECK,11),

        AUTO_VOLUME(R.string.devsettings_auto_volume_item_title,"Auto Volume",PreferenceType.CHECK,12),
        AUTO_POWER(R.string.devsettings_auto_power_item_title,"Auto Power",PreferenceType.LIST,13),
        UNITS(R.string.preference_setting_UNITS,"Units",PreferenceType.LIST,14),
        GPS_FILTER(R.string.devsettings_gps_filter_item_title,"GPS Filter",PreferenceType.LIST_CHECK,15),
        AUTO_LEARN(R.string.devsettings_autolearn_item_title,"AutoLearn",PreferenceType.LIST_CHECK,16),
        ALERT_LAMP(R.string.devsettings_alert_lamp_item_title,"Alert Lamp",PreferenceType.CHECK,17),
        DISPLAY_ORIENTATION(R.string.devsettings_display_orientation_item_title,"Display Orientation", PreferenceType.LIST,18),
        /**
         * CRUISE_ALERT is one of only four RANGE entries, with OVER_SPEED_ALERT, SPEAKER_VOLUME
         * and HEADSET_VOLUME.
         */
        CRUISE_ALERT(R.string.devsettings_cruise_alert_item_title,"Cruise Alert",PreferenceType.RANGE,19),

        OVER_SPEED_ALERT(R.string.devsettings_over_speed_alert_item_title,"Over Speed Alert",PreferenceType.RANGE,20),
        LANGUAGE(R.string.devsettings_language_item_title,"Detector Language",PreferenceType.LIST,21),
        COLOR(R.string.devsettings_display_color_item_title,"Display Color",PreferenceType.LIST,22),
        VEHICLE_SPEED(R.string.preference_setting_VEHICLE_SPEED,"Speed On Display",PreferenceType.CHECK,23),
        SPEAKER_VOLUME(R.string.preference_setting_SPEAKER_VOLUME,"Speaker Volume",PreferenceType.RANGE,24),
        HEADSET_VOLUME(R.string.preference_setting_HEADSET_VOLUME,"Headset Volume",PreferenceType.RANGE,25),
        USER_MODE(R.string.devsettings_user_mode_item_title,"User Mode",PreferenceType.LIST,26),
        ARROW_MODE(R.string.devsettings_arrow_mode_item_title,"Arrow Mode",PreferenceType.LIST,27),
        OVER_SPEED_LIMIT_ALERT(R.string.devsettings_over_speed_limit_alert_item_title,"Over Speed Limit Alert",PreferenceType.LIST,28),
        BLUETOOTH_ENABLE(R.string.preference_radar_bluetooth_enable,"Bluetooth Enable",PreferenceType.LIST,29),
        WIFI_ENABLE(R.string.preference_radar_wifi_enable,"WIFI Enable",PreferenceType.LIST,30),
        AUTO_UPDATE(R.string.devsettings_auto_update_item_title,"Auto Update",PreferenceType.LIST,31),
        SCANNING_BAR(R.string.preference_scanningbar,"Scanning Bar",PreferenceType.LIST,32),
        FREQUENCY(R.string.preference_frequency,"Frequency",PreferenceType.CHECK,33),
        ALERT_RING(R.string.devsettings_alert_ring_item_title,"Alert Ring",PreferenceType.CHECK,34),
        INTERFACE_MODE(R.string.devsettings_interface_mode_item_title,"Interface Mode",PreferenceType.LIST,35),
        DETAIL_MODE(R.string.devsettings_detail_item_title,"Detail",PreferenceType.LIST,36),
        SCREEN_SAVER(R.string.screen_saver,"Screen Saver",PreferenceType.LIST,37),
        SMART_POWER(R.string.devsettings_smart_power_item_title,"Smart Power",PreferenceType.CHECK,38),
        VEHICLE_VOLTAGE_DISPLAY(R.string.devsettings_vehicle_voltage_display_item_title,"Vehicle Voltage Display",PreferenceType.CHECK,39),
        LOW_VOLTAGE_ALERT(R.string.devsettings_low_voltage_item_title,"Low Voltage Alert",PreferenceType.CHECK,40),
        QIUET_DRIVE(R.string.devsettings_quiet_drive_item_title,"Quiet Drive",PreferenceType.CHECK,41),
        K_NOTCH_FILTER(R.string.devsettings_k_notch_filter_item_title,"K Notch Filter",PreferenceType.CHECK,42),
        K_LOW_BAND_ENABLE(R.string.devsettings_k_low_band_enable_item_title,"K Low Band Enable",PreferenceType.CHECK,43),
        /**
         * CAUTION_AREA is last: ordinal 43, reqvalue 44, companion constant 43.
         */
        CAUTION_AREA(R.string.caution_area,"Caution Area",PreferenceType.CHECK,44)
    }

    /**
     * Four edit styles; every Type entry names exactly one of them.
     */
    enum class PreferenceType {
        CHECK,
        LIST,
        LIST_CHECK,
        RANGE
    }

    /**
     * Each constant equals the matching Type entry's ordinal and is one less than its reqvalue.
     * For example, SENSITIVITY is 0 here, with ordinal 0 and reqvalue 1; VOICE is 9 here, with
     * reqvalue 10. These are plain Ints, so nothing in the code keeps them in step with the enum
     * if either list is reordered or extended.
     */
    companion object{
        const val SENSITIVITY : Int = 0
        const val BRIGHTNESS : Int = 1
        const val DARK_MODE : Int = 2
        const val PILOT : Int = 3
        const val POWER_ON_SEQUENCE : Int = 4
        const val METER_MODE : Int = 5
        const val AUTO_MUTE : Int = 6
        const val AUDIO_TONES : Int = 7
        const val ZR3_MODE : Int = 8
        const val VOICE : Int = 9
        const val SPEED_ALERT : Int = 10
        const val AUTO_VOLUME : Int = 11
        const val AUTO_POWER : Int = 12
        const val UNITS : Int = 13
        const val GPS_FILTER : Int = 14
        const val AUTO_LEARN : Int = 15
        const val ALERT_LAMP : Int = 16
        const val DISPLAY_ORIENTATION : Int = 17
        const val CRUISE_ALERT : Int = 18
        const val OVER_SPEED_ALERT : Int = 19
        const val LANGUAGE : Int = 20
        const val COLOR : Int = 21
        const val VEHICLE_SPEED : Int = 22
        const val SPEAKER_VOLUME : Int = 23
        const val HEADSET_VOLUME : Int = 24
        const val USER_MODE : Int = 25
        const val ARROW_MODE : Int = 26
        const val OVER_SPEED_LIMIT_ALERT : Int = 27
        const val BLUETOOTH_ENABLE : Int =28
        const val WIFI_ENABLE : Int =29
        const val AUTO_UPDATE : Int =30
        const val SCANNING_BAR : Int =31
        const val FREQUENCY : Int =32
        const val ALERT_RING : Int =33
        const val INTERFACE_MODE : Int =34
        const val DETAIL_MODE : Int =35
        const val SCREEN_SAVER : Int =36
        const val SMART_POWER : Int =37
        const val VEHICLE_VOLTAGE_DISPLAY : Int =38
        const val LOW_VOLTAGE_ALERT : Int =39
        const val QIUET_DRIVE : Int =40
        const val K_NOTCH_FILTER : Int =41
        const val K_LOW_BAND_ENABLE : Int =42
        const val CAUTION_AREA : Int =43
    }
    @JvmField var supported:Boolean=false;
    @JvmField var isdetectorsent:Boolean=false;
    // Int.MIN_VALUE marks "no value selected yet"
    @JvmField var selectedValue:Int=Int.MIN_VALUE;
}
