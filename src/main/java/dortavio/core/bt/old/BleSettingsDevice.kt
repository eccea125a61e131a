package dortavio.core.bt.old

import dortavio.core.bt.model.values.BtPreference

/**
 * The device a BleSettingsHandler writes its preference requests to (DSDevice or
 * DortaVioBtDevice); the device tells the handler of each write that succeeded (onValuesWrite).
 */
interface BleSettingsDevice {
    fun getBlePreference(btPref: BtPreference)

    fun getBlePreference(valueToWrite: ByteArray)
}
