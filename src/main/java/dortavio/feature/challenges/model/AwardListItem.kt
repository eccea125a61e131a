/*
 * Sealed family of award list entries, each reporting its grid span.
 */
package dortavio.feature.challenges.model

sealed interface AwardListItem : achievements.GridSpanProvider {
    override val span: Int
}
