/*
 * Delivers either a wrapped read result or an error tagged with the characteristic's BtUuid.
 */
package dortavio.core.bt.model.callback

import dortavio.core.bt.model.values.BtUuid

interface DSReadCallback {
    fun onCharacteristicRead(result: BtReadResult)
    fun onError(btUuid: BtUuid)
}
