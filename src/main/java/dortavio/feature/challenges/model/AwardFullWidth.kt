/*
 * Wraps an Award as a list item with span 2, where a plain Award spans 1.
 */
package dortavio.feature.challenges.model

data class AwardFullWidth(
    val award: Award,
) : AwardListItem {
    override val span = 2
}
