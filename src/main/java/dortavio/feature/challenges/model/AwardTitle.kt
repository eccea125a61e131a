/*
 * Header entry for one award type, spanning 2 in the grid.
 */
package dortavio.feature.challenges.model

data class AwardTitle(val type: AwardType) : AwardListItem {
    override val span = 2
}
