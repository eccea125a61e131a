package dortavio.core.bt.model

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

internal suspend inline fun BleDeviceConnection.requestMtu() = suspendCoroutine<Unit> { cont ->
    addConnectionCallback(MtuResumeCallback(this, cont))
    // A null gatt or a false result from requestMtu counts as not requested.
    val mtuRequested = gatt?.requestMtu(BleDeviceConnection.MTU) == true
    // Without a GATT connection there is nothing to wait for
    if (mtuRequested.not()) {
        cont.resume(Unit)
    }
}
