/*
 * Container event reporting success for the place with the given name.
 */
package app.mapui.event

data class ShowSuccess(val placeName: String) : ContainerEventState()
