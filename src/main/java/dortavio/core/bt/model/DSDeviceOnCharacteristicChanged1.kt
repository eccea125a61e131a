/*
 * Formats one byte as two uppercase hex digits, e.g. 0x0A gives "0A".
 */
package dortavio.core.bt.model

internal object DSDeviceOnCharacteristicChanged1: Function1<Byte, CharSequence>  {
    override fun invoke(it: Byte): CharSequence {
        return "%02X".format(it)
    }
}
