/*
 * Connection event carrying the disconnect type, with a shorter toString label.
 */
package app.state

import com.gardatec.gallery.domain.models.GalleryDisconnectType

data class DisconnectedState(val disconnectType: GalleryDisconnectType) : ConnectionEvent() {
    override fun toString(): String = "Disconnected(disconnectType=$disconnectType)"
}
