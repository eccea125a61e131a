/*
 * Search event carrying the text entered for a search.
 */
package app.mapui.event

data class OnSearchText(val text: String) : SearchEvent()
