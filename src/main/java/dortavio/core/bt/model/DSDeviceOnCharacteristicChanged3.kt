/*
 * Turns one byte into two uppercase hex characters, e.g. 0x7F gives "7F".
 */
package dortavio.core.bt.model

internal object DSDeviceOnCharacteristicChanged3: Function1<Byte, CharSequence>  {
    override fun invoke(it: Byte): CharSequence {
        return "%02X".format(it)
    }
}
