/*
 * A FormEvent that carries the updated description text as a string.
 */
package app.setup.events

data class OnDescriptionChanged(val description: String) : FormEvent()
