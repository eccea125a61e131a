/*
 * Parcelable done and target counts for an award; either may be null.
 */
package dortavio.feature.challenges.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AwardProgress(
    val done: Int?,
    val target: Int?,
) : Parcelable
