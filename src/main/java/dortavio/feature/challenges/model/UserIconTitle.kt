/*
 * A title item from a string resource spanning three, unlike icons' one.
 */
package dortavio.feature.challenges.model

import androidx.annotation.StringRes

data class UserIconTitle(
    @StringRes val titleRes: Int,
) : UserIconListItem {
    override fun getSpan(): Int = 3
}
