/*
 * Names each protocol device brand with a numeric type from 0 to 3; UNKNOWN is the only entry
 * whose type is null.
 */
package dortavio.core.bt.model.settings

enum class ProtocolDeviceType(val deviceType: Int?, val deviceName: String) {
    ESCORT(0, "ESCORT"),
    BELTRONICS(1, "Beltronics"),
    CINCINATI_MICROWAVES(2, "Cincinati Microwaves"),
    COBRA(3, "Cobra"),
    UNKNOWN(null, "");

    companion object
}
