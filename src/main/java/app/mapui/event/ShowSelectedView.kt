/*
 * A container event that asks to show the given selected search result model.
 */
package app.mapui.event

import app.map.SearchResultDisplayModel

data class ShowSelectedView(
    val place: SearchResultDisplayModel,
) : ContainerEvent()
