/*
 * A ScreenEvent that carries a single Hotspot value.
 */
package app.setup.events

import app.model.Hotspot

data class SetupHotspot(val hotspot: Hotspot) : ScreenEvent()
