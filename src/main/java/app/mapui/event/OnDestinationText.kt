/*
 * Error-state event carrying entered text and whether it is the destination.
 */
package app.mapui.event

data class OnDestinationText(
    val text: String,
    val isDestination: Boolean
) : ErrorState() {
    override fun toString(): String = "OnSearchText(text=$text, isDestination=$isDestination)"
}
