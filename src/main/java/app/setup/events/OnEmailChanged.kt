/*
 * A FormEvent that carries the updated email address as a string.
 */
package app.setup.events

data class OnEmailChanged(val email: String) : FormEvent()
