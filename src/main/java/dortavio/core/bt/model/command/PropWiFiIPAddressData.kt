/*
 * Holds the IP version, address and subnet mask parsed by PropWiFiIPAddress.
 */
package dortavio.core.bt.model.command

data class PropWiFiIPAddressData(var ipVersion: PropWiFiIPAddress.IPVersion?, var ipAddress: String?, var subnetMask: String?)
