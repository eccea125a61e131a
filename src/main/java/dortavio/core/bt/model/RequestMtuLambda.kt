package dortavio.core.bt.model

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

internal suspend inline fun BleDeviceConnection.requestMtu() = suspendCoroutine<Unit> { cont ->
    addConnectionCallback(DisconnectResumeCallback(this, cont))
    // The Boolean from requestMtu is ignored. Only a null gatt counts as not requested.
    val mtuRequested = gatt?.requestMtu(128) != null
    // Without a GATT connection there is nothing to wait for
    if (mtuRequested.not()) {
        cont.resume(Unit)
    }
}
