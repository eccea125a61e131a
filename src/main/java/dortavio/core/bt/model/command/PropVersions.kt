/*
 * Parses a versions payload into a map from processor type to "major.minor" text, reading
 * five-element groups after the first element. Any parse error yields null, while a null payload
 * yields an empty map.
 */
package dortavio.core.bt.model.command

object PropVersions {
    fun handleValues(payload: Array<String>?): HashMap<ProcessorType?, String>? {
        return try {
            val versionsMap = HashMap<ProcessorType?, String>()

            // Each group holds the type, then the low and high hex bytes of major, then of minor.
            // For example, ["01","02","00","0A","00"] gives MAIN_PROCESSOR_APPLICATION mapped to
            // "2.10". A short last group throws.
            payload?.drop(1)?.chunked(5)?.forEach { versionData ->
                val major = (versionData[2].plus(versionData[1])).toInt(16).toString()
                val minor = (versionData[4].plus(versionData[3])).toInt(16).toString()
                // Unknown codes all share the null key, so a later one overwrites an earlier one.
                versionsMap[ProcessorType.toEnum(versionData[0])] = "$major.$minor"
            }

            versionsMap
        } catch (e: Exception) {
            // Parsing exception
            null
        }
    }

    enum class ProcessorType (val value: String) {
        MAIN_PROCESSOR_BOOTLOADER("00"),
        MAIN_PROCESSOR_APPLICATION("01"),
        AUDIO_FLASH ("02"),
        ANTENNA_APPLICATION("03"),
        ANTENNA_BOOTLOADER("04"),
        ANTENNA_EXTERNAL_FLASH("05"),
        MASTER_VERSION("06"),
        RECEIVER_APPLICATION("09"),
        RECEIVER_BOOTLOADER("0A"),
        EXTERNAL_FLASH("0B"),
        BLE_APPLICATION("16"),
        WIFI_APPLICATION("17"),
        WIFI_BOOTLOADER("18"),
        WIFI_EXTERNAL_FLASH("19"),
        BLE_FULL_IMAGE("1C"),
        DSP_IMAGE("1D"),
        ALEXA_APPLICATION ("3F"),
        ALEXA_BOOTLOADER("40"),
        UNKNOWN_PROCESSOR_TYPE ("FF");
        companion object {
            fun toEnum(value: String): ProcessorType? {
                return values().firstOrNull { it.value == value }
            }

            /**
             * Matches on the hex value of each code, so 10 finds RECEIVER_APPLICATION.
             */
            fun toEnum(value: Int?): ProcessorType? {
                return values().firstOrNull { it.value.toInt(16) == value }
            }
            
            fun toInt(processorType: ProcessorType): Int {
                return processorType.value.toInt(16)
            }
        }
    }
}
