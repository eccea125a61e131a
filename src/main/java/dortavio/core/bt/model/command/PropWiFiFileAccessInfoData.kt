/*
 * Holds the protocol, port and path parsed by PropWiFiFileAccessInfo.handleValues.
 */
package dortavio.core.bt.model.command

data class PropWiFiFileAccessInfoData(
    var protocol: PropWiFiFileAccessInfo.AccessProtocol,
    var port: Int,
    var path: String
)
