package app.remote.event

import com.gardatec.dortavio.model.DashCamera

/**
 * State for the remote security devices list display
 */
data class RemoteSecurityDevicesState(
  val devices: List<DashCamera>,
  val swipeRefreshClearTrigger: Long
)
