/*
 * Enumerates device preference types, each keyed by its code string, with an optional prefId that
 * only DISPLAY_MODE sets. toEnum turns a code string back into its entry.
 */
package dortavio.core.bt.model.values

/**
 * Codes come in two widths, four characters or two, and all of them are distinct, so a code maps
 * to at most one entry.
 */
enum class PreferenceType(val value: String, val prefId: String? = null) {
    ALL("0000"),
    LANGUAGE("0001"),
    MEASUREMENT_UNIT("0002"),
    VOLUME("0003"),
    BUTTON_SOUNDS("0004"),
    DATE_TIME_AUTO_ENABLE("0005"),
    DATE_TIME_DST_ENABLE("0006"),
    DISPLAY_MODE("07", "Display"),
    DISPLAY_SCREENSAVER("0008"),
    DISPLAY_REFRESH_RATE("0009"),
    DISPLAY_AUTO_OFF("000A"),
    GPS_ENABLE("000B"),
    GPS_COORDINATE_SYSTEM("000C"),
    BLUETOOTH_ENABLE("000D"),
    WIFI_ENABLE("0E"),
    MIC_ENABLE("000F"),
    NIGHT_VISION("10"),
    G_SENSOR_SENSITIVITY("0011"),
    MOTION_DETECTION("12"),
    AUTO_POWER("0013"),
    PARKING_MODE("14"),
    AUTO_UPDATE("0015"),
    VIDEO_LOOP_CLIP_TIME("0016"),
    VIDEO_WATERMARK("17"),
    CAMERA_RESOLUTION("0018"),
    WDR_ENABLE("0019"),
    CAMERA_EXPOSURE("001A"),
    FORWARD_COLLISION("001B"),
    LANE_DEPATURE("001C"),
    OVER_SPEED_ALERT("001D"),
    IRADAR_ANNOUNCE_ENABLE("001E"),
    IRADAR_DISPLAY_ENABLE("001F"),
    OVER_SPEED_LIMIT("20"),
    VIDEO_BACKUP_ENABLE("21"),
    SD_CARD_FORMAT_ENABLE("0022"),
    LOCK_VIDEO_DELETION_REMINDER("0023"),
    TIME_ZONE("24"),
    SURVEILLANCE_AUTO_SHUTOFF("25"),
    VOICE_COMMAND_ENABLE("26"),
    ALEXA_ENABLE("27"),
    HEADS_UP("2A"),
    AUTO_UPLOAD_LOCKED_VIDEO("2F"),
    PRIVACY_MODE_AUDIO("2C"),
    PRIVACY_MODE_CAMERA2("2D"),
    PRIVACY_MODE_CAMERA3("2E"),
    REALTIME_DRIVE_ALERT("30"),
    VOLUME_LEVEL("31"),
    LOCK_SENSITIVITY("32"),
    TIMELAPSE("2B"),
    TRIP_CLIP_RECORDING("33"),
    ALERTS_360("34"),
    DISPLAY_SCREEN_SAVER("35"),
    PARKING_NOTIFICATION("36"),
    REMOTE_VIEWING("37");

    companion object {
        @JvmStatic
        fun toEnum(value: String?): PreferenceType? = entries.firstOrNull { it.value == value }
    }
}
