/*
 * Bundles several UserIcon entries into one list item of span one.
 */
package dortavio.feature.challenges.model

data class UserIconGroup(
    val colors: List<UserIcon>
) : UserIconListItem {
    override fun getSpan(): Int = 1
}
