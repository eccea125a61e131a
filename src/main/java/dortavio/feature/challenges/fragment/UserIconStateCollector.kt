/*
 * Loads the icon URL from each emitted UserIconState into the achievements screen's avatar with
 * Glide. It shows the placeholder drawable while loading and also when loading fails.
 */
package dortavio.feature.challenges.fragment

import com.bumptech.glide.Glide
import kotlinx.coroutines.flow.FlowCollector
import app.resources6.DrawableIds
import dortavio.feature.challenges.viewmodel.UserIconState

internal class UserIconStateCollector (private val fragment: MyAchievementsFragment) : FlowCollector<UserIconState> {
    override suspend fun emit(value: UserIconState) {
        Glide.with(fragment.binding.ivUserIcon)
            .load(value.userIcon?.url)
            .placeholder(DrawableIds.ic_avatar_placeholder)
            .error(DrawableIds.ic_avatar_placeholder)
            .into(fragment.binding.ivUserIcon)
    }
}
