/*
 * Parcelable intro item carrying an email, constructed with priority level 5.
 */
package app.intro

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GamificationIntro(
    val email: String
) : PriorityLevel(5), Parcelable
