package state

import com.gardatec.dortavio.viewmodel.ProfileEvents

/**
 * The request-progress events under the names the device, profile and splash collectors use.
 */
typealias DeleteDeviceEvent = ProfileEvents
typealias LoadedEvent = ProfileEvents.LoadedEvent
typealias CloseEvent = ProfileEvents.CloseEvent
typealias ErrorEvent = ProfileEvents.ErrorEvent
