/*
 * Builds a coroutine body whose only step is device.resumeSession().
 */
package dortavio.core.bt.model

import kotlinx.coroutines.CoroutineScope

internal fun ResumeTask(device: DortaVioBtDevice): suspend CoroutineScope.() -> Unit = {
    device.resumeSession()
}
