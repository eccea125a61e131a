/*
 * Closes the set of icon list item kinds; each reports its grid span.
 */
package dortavio.feature.challenges.model

sealed interface UserIconListItem : achievements.SpanProvider {
    override fun getSpan(): Int
}
