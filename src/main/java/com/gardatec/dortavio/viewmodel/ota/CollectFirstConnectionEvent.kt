/*
 * Suspends until the first event arrives, after which first() cancels the flow and so unregisters
 * the callback.
 */
package com.gardatec.dortavio.viewmodel.ota

import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first

internal suspend fun OtaUpdateViewModel.collectFirstConnectionEvent() {
    callbackFlow { produceConnectionEvents(this) }.first()
}
