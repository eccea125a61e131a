/*
 * Forwards each connection event unchanged to processGalleryEvent.
 */
package com.gardatec.dortavio.viewmodel.ota

import app.state.ConnectionEvent

private fun OtaUpdateViewModel.handleConnectionEvent(event: ConnectionEvent) {
    processGalleryEvent(event)
}
