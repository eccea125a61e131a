/*
 * A FormEvent that carries the updated firmware version as a string.
 */
package app.setup.events

data class OnFirmwareVersionChanged(val firmwareVersion: String) : FormEvent()
