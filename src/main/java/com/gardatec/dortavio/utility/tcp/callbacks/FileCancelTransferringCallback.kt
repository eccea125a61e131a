/*
 * Callback signalling a cancelled transfer succeeded; failures arrive through the inherited
 * onFailed.
 */
package com.gardatec.dortavio.utility.tcp.callbacks

interface FileCancelTransferringCallback: TCPCallback {
    fun canceledSuccess()
}
