package app.settings4

/**
 * A selectable option value: the byte sent to the device and the string resource naming it.
 */
interface OptionValue {
    val value: Byte
    val stringRes: Int
}
