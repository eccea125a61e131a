/*
 * Maps each command name of the device protocol to its code, kept as a two-digit uppercase hex
 * string, so getting a byte means parsing [value] in base 16: "0A" gives 10.
 */
package dortavio.core.bt.model.command

/** Command codes of the device protocol, as hex strings. */
enum class Command(val value: String) {
    /**
     * Codes rise by one per entry, from 05 through 20 hex, with no gaps or duplicates.
     */
    DEVICE_STATUS("05"),
    DEVICE_CAPABILITIES("06"),
    PREFERENCE_CURRENT("07"),
    PREFERENCE_INFO("08"),
    PREFERENCE_DEFAULT("09"),
    PREFERENCE_SET("0A"),
    PREFERENCE_FACTORY_RESET("0B"),
    VIDEO_EVENT_NOTIFICATION("0C"),
    VIDEO_RECORDING("0D"),
    VIDEO_UPLOAD("0E"),
    VIDEO_UPLOAD_STATUS("0F"),
    DEVICE_ERROR("10"),
    DEVICE_ERROR_LOG("11"),
    SD_CARD_INFORMATION("12"),
    SD_CARD_FORMAT("13"),
    SD_CARD_FORMAT_STATUS("14"),
    WIFI_IP_ADDRESS("15"),
    WIFI_FILE_ACCESS_INFO("16"),
    WIFI_LIVE_VIEW_INFO("17"),
    SNAPSHOT("18"),
    DRIVER_ID_SET("19"),
    ADAS_CALIBRATION("1A"),
    ADAS_CALIBRATION_STATUS("1B"),
    DATE_TIME_SET("1C"),
    MAYDAY_EVENT("1D"),
    VIDEO_UPLOAD_INCIDENT("1E"),
    VERSION("1F"),
    FIRMWARE_UPDATE("20");

    companion object
}
