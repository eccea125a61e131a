/*
 * Encodes an enabled or disabled state as the hex strings "01" and "00".
 */
package dortavio.core.bt.model.settings

enum class HexStatus(val hexValue: String) {
    ENABLED(hexValue = "01"),
    DISABLED(hexValue = "00")
}
