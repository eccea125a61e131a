/*
 * Renders a byte as two uppercase hex digits; a byte of -1 gives "FF".
 */
package dortavio.core.bt.model

internal object DSDeviceOnCharacteristicChanged2: Function1<Byte, CharSequence>  {
    override fun invoke(it: Byte): CharSequence {
        return "%02X".format(it)
    }
}
