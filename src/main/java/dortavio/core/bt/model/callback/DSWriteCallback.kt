/*
 * Delivers either a wrapped write result or an error tagged with the characteristic's BtUuid.
 */
package dortavio.core.bt.model.callback

import dortavio.core.bt.model.values.BtUuid

interface DSWriteCallback {
    fun onCharacteristicWrite(result: BtWriteResult)
    fun onError(btUuid: BtUuid)
}
