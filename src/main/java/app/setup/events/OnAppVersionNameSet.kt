/*
 * A FormEvent that carries a single app version string.
 */
package app.setup.events

data class OnAppVersionNameSet(val appVersion: String) : FormEvent()
