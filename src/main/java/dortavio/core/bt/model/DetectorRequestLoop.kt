/*
 * Builds a coroutine body that sends each detector request missing from receivedDetectorRequests
 * every three seconds, until cancelled.
 */
package dortavio.core.bt.model

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

@OptIn(ExperimentalStdlibApi::class)
internal fun DetectorRequestLoop(device: DortaVioBtDevice): suspend CoroutineScope.() -> Unit = {
    while (isActive && device.receivedDetectorRequests.size < DetectorRequest.entries.size) {
        DetectorRequest.entries.forEach { request ->
            if (!device.receivedDetectorRequests.contains(request)) {
                device.sendMessage(request.testLog, request.request, false)
            }
        }
        delay(3000)
    }
}
