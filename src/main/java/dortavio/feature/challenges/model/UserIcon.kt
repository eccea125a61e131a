/*
 * A single icon URL that takes one grid span in the list.
 */
package dortavio.feature.challenges.model

data class UserIcon(
    val url: String
) : UserIconListItem {
    override fun getSpan(): Int = 1
}
