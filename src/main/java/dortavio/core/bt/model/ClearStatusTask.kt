/*
 * Builds a coroutine body that, after ten seconds, replaces a still-null radarOptions with an
 * empty string.
 */
package dortavio.core.bt.model

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

internal fun ClearStatusTask(device: DortaVioBtDevice): suspend CoroutineScope.() -> Unit = {
    delay(10_000)
    device.deviceProfileState.update { state ->
        if (state.radarOptions == null) state.copy(radarOptions = "") else state
    }
}
