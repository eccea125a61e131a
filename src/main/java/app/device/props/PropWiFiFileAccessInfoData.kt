/*
 * Groups an access protocol with the port and path used to reach files; no field may be null.
 */
package app.device.props

import dortavio.core.bt.model.command.PropWiFiFileAccessInfo

data class PropWiFiFileAccessInfoData(
    var protocol: PropWiFiFileAccessInfo.AccessProtocol,
    var port: Int,
    var path: String
)
