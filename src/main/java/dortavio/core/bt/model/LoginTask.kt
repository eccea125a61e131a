/*
 * Builds a coroutine body that hands username and password to initWifiCredentials.
 */
package dortavio.core.bt.model

import kotlinx.coroutines.CoroutineScope

internal fun LoginTask(
    device: DortaVioBtDevice,
    username: String,
    password: String
): suspend CoroutineScope.() -> Unit = {
    device.initWifiCredentials(username, password)
}
