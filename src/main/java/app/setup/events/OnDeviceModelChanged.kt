/*
 * A FormEvent that carries the updated device model as a string.
 */
package app.setup.events

data class OnDeviceModelChanged(val deviceModel: String) : FormEvent()
