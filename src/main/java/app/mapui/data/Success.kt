/*
 * A DataUpdate signalling success for a device whose name is always required.
 */
package app.mapui.data

data class Success(val deviceName: String) : DataUpdate()
