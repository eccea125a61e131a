/*
 * A parcelable reward entry, so it can travel in Bundles and Intents; @Parcelize generates the
 * parceling code.
 */
package app.mapui.data

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class Reward(
    val id: Int,
    val imageUrl: String?,
    val iconUrl: String?,
    val points: Int,
    val title: String,
    val description: String,
    val viewed: Boolean
) : Parcelable
