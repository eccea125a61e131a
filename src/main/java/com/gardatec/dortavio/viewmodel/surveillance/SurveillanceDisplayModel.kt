package com.gardatec.dortavio.viewmodel.surveillance

import com.gardatec.dortavio.bluetooth.ParkingMode
import java.util.Locale

data class SurveillanceDisplayModel(
    val hasParking: Boolean = false,
    val parkingModeSelected: ParkingMode = ParkingMode.OFF,
    val camera: Capability = Capability(false, false),
    val frontCamera: Capability = Capability(false, false),
    val cabinCamera: Capability = Capability(false, false),
    val rearCamera: Capability = Capability(false, false),
    val secondCamera: Capability = Capability(false, false),
    val thirdCamera: Capability = Capability(false, false),
    val autoShutOff: Capability = Capability(false, false),
    val autoShutOffTimeline: Int? = 0,
    val maxShutOffTime: Int? = 0,
    val parkingNotification: Capability = Capability(false, false),
    val remoteViewing: Capability = Capability(false, false),
    val parkingModeOptions: List<ParkingMode> = emptyList(),
    val hotspot: Capability = Capability(false, false)
) {
    // Checked cameras packed as bits (third camera highest, main camera lowest), rendered as two hex digits.
    val cameraBitmaskHex: String
        get() = buildString {
            // Append order fixes bit positions: the first digit is bit 5 and the main camera is
            // bit 0, so reordering changes the mask. For example, front and rear checked give
            // "001010" = 10 = "0A". All six checked give "3F", so the result never exceeds two hex
            // digits.
            append(if (thirdCamera.checked) 1 else 0)
            append(if (secondCamera.checked) 1 else 0)
            append(if (rearCamera.checked) 1 else 0)
            append(if (cabinCamera.checked) 1 else 0)
            append(if (frontCamera.checked) 1 else 0)
            append(if (camera.checked) 1 else 0)
        }.toInt(2).toString(16).uppercase(Locale.getDefault()).padStart(2, '0')

    /**
     * A surveillance setting's status as the camera reports it (two hex digits). ENABLED and DISABLED
     * are the codes of dortavio.core.bt.model.settings.HexStatus. The camera's parking mode passes
     * through here into ParkingMode.fromValue, so every ParkingMode code (00 to 03) has its entry. No
     * file gives the camera's code for an unsupported setting; NOT_SUPPORTED takes FF, the byte of the
     * -1 the app gives an unsupported setting, outside the parking codes.
     */
    enum class HexStatus(val value: String) {
        ENABLED("01"),
        DISABLED("00"),
        MINUTES_5("02"),
        HIGH("03"),
        NOT_SUPPORTED("FF")
    }
}
