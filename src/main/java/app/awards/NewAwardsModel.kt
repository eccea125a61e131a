/*
 * Holds a nullable list of award results; null differs from empty.
 */
package app.awards

import achievements.AwardResult

data class NewAwardsModel(
    val awards: List<AwardResult>?
)
