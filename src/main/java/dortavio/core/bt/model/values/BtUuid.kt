/*
 * Names the Bluetooth GATT service, characteristic and descriptor UUIDs the app works with,
 * keeping each one as its canonical string and parsing it into a java.util.UUID only on demand.
 * Companion lists group entries so callers can pass a whole set at once. The top-level extension
 * wraps an entry in ParcelUuid for Android APIs that take that type. The entries hold no mutable
 * state, so conversions can happen in any order.
 */
package dortavio.core.bt.model.values

import android.os.ParcelUuid
import java.util.UUID

/**
 * The custom characteristics all share the trailing groups of UUID_SERVICE_ESCORT and differ only
 * in the first group. The entries ending in -0000-1000-8000-00805f9b34fb are 16-bit Bluetooth SIG
 * assigned numbers expanded onto the Bluetooth base UUID.
 */
enum class BtUuid(val value: String) {

    UUID_SERVICE_CEDAR_DASH_CAMERA("c46b558b-8dbb-46a8-a991-d0b6ea0ddd60"),
    UUID_SERVICE_ESCORT("b5e22de9-31ee-42ab-be6a-9be0837aa344"),
    UUID_SERVICE_COBRA_IRADAR("2a668fa4-2902-4468-8568-3ebe69a930a0"),

    UUID_CHARACTERISTIC_CEDAR_DASH_CAMERA_TX("b5e22df7-31ee-42ab-be6a-9be0837aa344"),
    UUID_CHARACTERISTIC_CEDAR_DASH_CAMERA_RX("b5e22df8-31ee-42ab-be6a-9be0837aa344"),

    UUID_CHARACTERISTIC_ESCORT_LIVE_TX("b5e22dea-31ee-42ab-be6a-9be0837aa344"),
    UUID_CHARACTERISTIC_ESCORT_LIVE_RX("b5e22deb-31ee-42ab-be6a-9be0837aa344"),

    UUID_CHARACTERISTIC_CEDAR_WIFI_STATION_MODE_STATUS(
        "b5e22ded-31ee-42ab-be6a-9be0837aa344"
    ),
    UUID_CHARACTERISTIC_CEDAR_WIFI_STATION_MODE_SSID(
        "b5e22dee-31ee-42ab-be6a-9be0837aa344"
    ),
    UUID_CHARACTERISTIC_CEDAR_WIFI_STATION_MODE_PASSWORD(
        "b5e22def-31ee-42ab-be6a-9be0837aa344"
    ),

    UUID_CHARACTERISTIC_CEDAR_DRIVE_SMARTER_USER_STATUS(
        "b5e22df0-31ee-42ab-be6a-9be0837aa344"
    ),
    UUID_CHARACTERISTIC_CEDAR_DRIVE_SMARTER_USER_USERNAME(
        "b5e22df1-31ee-42ab-be6a-9be0837aa344"
    ),
    UUID_CHARACTERISTIC_CEDAR_DRIVE_SMARTER_USER_PASSWORD(
        "b5e22df2-31ee-42ab-be6a-9be0837aa344"
    ),

    UUID_CHARACTERISTIC_CEDAR_ACCESS_POINT_STATUS(
        "b5e22df3-31ee-42ab-be6a-9be0837aa344"
    ),
    UUID_CHARACTERISTIC_CEDAR_ACCESS_POINT_SSID(
        "b5e22df4-31ee-42ab-be6a-9be0837aa344"
    ),
    UUID_CHARACTERISTIC_CEDAR_ACCESS_POINT_PASSWORD(
        "b5e22df5-31ee-42ab-be6a-9be0837aa344"
    ),

    UUID_CHARACTERISTIC_CEDAR_WIFI_MODE(
        "b5e22df6-31ee-42ab-be6a-9be0837aa344"
    ),

    UUID_SERVICE_CEDAR_TURN_BY_TURN("52affc3a-6424-11ec-90d6-0242ac120003"),
    UUID_CHARACTERISTIC_CEDAR_TURN_BY_TURN_TX("b5e22dfb-31ee-42ab-be6a-9be0837aa344"),
    UUID_CHARACTERISTIC_CEDAR_TURN_BY_TURN_RX("b5e22dfc-31ee-42ab-be6a-9be0837aa344"),

    UUID_CHARACTERISTIC_DEVICE_MODEL_NO("00002a24-0000-1000-8000-00805f9b34fb"),
    UUID_CHARACTERISTIC_DEVICE_SERIAL_NO("00002a25-0000-1000-8000-00805f9b34fb"),
    UUID_CHARACTERISTIC_DEVICE_SOFTWARE_REVISION("00002a28-0000-1000-8000-00805f9b34fb"),
    UUID_CHARACTERISTIC_DEVICE_MANUFACTURER("00002a29-0000-1000-8000-00805f9b34fb"),
    UUID_CHARACTERISTIC_DEVICE_PNP_ID("00002a50-0000-1000-8000-00805f9b34fb"),

    UUID_SERVICE_CEDAR_WIFI_ACCOUNT("8e6ed51a-eadb-4809-8b87-a972f8f58359"),

    UUID_SERVICE_DEVICE_INFORMATION("0000180a-0000-1000-8000-00805f9b34fb"),
    /**
     * 0x2902 is the Client Characteristic Configuration descriptor, which is written to switch
     * notifications or indications on for a characteristic.
     */
    UUID_DESCRIPTOR("00002902-0000-1000-8000-00805f9b34fb");

    /**
     * UUID.fromString builds a new UUID on every call and throws IllegalArgumentException for a
     * malformed string; every value above is in the 8-4-4-4-12 hex form it accepts.
     */
    fun toUuid(): UUID = UUID.fromString(value)

    companion object {

        // Mixes two services and two characteristics in one list, so finding a UUID in it does not
        // tell which kind matched.
        val escortUuids = listOf(
            UUID_SERVICE_ESCORT,
            UUID_CHARACTERISTIC_ESCORT_LIVE_TX,
            UUID_CHARACTERISTIC_ESCORT_LIVE_RX,
            UUID_SERVICE_COBRA_IRADAR
        )

        // The services a scan looks for: dash camera, detector, iRadar detector.
        val devicesFilterUuids = listOf(
            UUID_SERVICE_CEDAR_DASH_CAMERA,
            UUID_SERVICE_ESCORT,
            UUID_SERVICE_COBRA_IRADAR
        )

        val tbtUuids = listOf(
            UUID_SERVICE_CEDAR_TURN_BY_TURN,
            UUID_CHARACTERISTIC_CEDAR_TURN_BY_TURN_TX,
            UUID_CHARACTERISTIC_CEDAR_TURN_BY_TURN_RX
        )

        // Holds only the SSID and password characteristics; the station-mode status characteristic
        // is not in the list.
        val stationModeUuids = listOf(
            UUID_CHARACTERISTIC_CEDAR_WIFI_STATION_MODE_SSID,
            UUID_CHARACTERISTIC_CEDAR_WIFI_STATION_MODE_PASSWORD
        )
    }
}

/**
 * Goes through toUuid, so it throws on the same malformed input.
 */
fun BtUuid.toParcelUuid(): ParcelUuid = ParcelUuid(toUuid())
