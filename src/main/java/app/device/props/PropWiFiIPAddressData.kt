/*
 * Holds an IP version, address and subnet mask; every field may be null.
 */
package app.device.props

import dortavio.core.bt.model.command.PropWiFiIPAddress

data class PropWiFiIPAddressData(
    var ipVersion: PropWiFiIPAddress.IPVersion?,
    var ipAddress: String?,
    var subnetMask: String?
)
