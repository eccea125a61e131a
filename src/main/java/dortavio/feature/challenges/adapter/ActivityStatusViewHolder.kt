/*
 * Binds an activity-level dashboard section. After the base class binds the shared section parts,
 * it shows either an empty state with a placeholder image, or the level text, the user's points
 * and a level animation. The animation plays only on the first bind while isShown is false; the
 * flag is then set, so later rebinds, such as after scrolling, jump straight to the final frame.
 */
package dortavio.feature.challenges.adapter

import android.view.View
import com.bumptech.glide.Glide
import dortavio.feature.challenges.model.ActivityLevelModel
import dortavio.feature.challenges.model.MyAchievementDashboardItem
import dortavio.feature.challenges.databinding.ItemMyAchievementActivityLevelBinding
import dortavio.feature.challenges.databinding.ItemMyAchievementSectionBinding
import app.resources6.DrawableIds

class ActivityStatusViewHolder(
    private val adapter: MyAchievementsDashboardAdapter,
    bindingWrapper: ItemMyAchievementSectionBinding,
    private val binding: ItemMyAchievementActivityLevelBinding
) : BaseDashboardViewHolder(adapter, bindingWrapper) {

    override fun bind(item: MyAchievementDashboardItem) {
        super.bind(item)
        // Data of any other type gets only the base binding.
        val model = item.data as? ActivityLevelModel
        model?.run {
            // A null type means there is no level to show. Both branches set all five visibilities
            // because a recycled holder may still carry the other state.
            if (type == null) {
                binding.ivEmptyState.visibility = View.VISIBLE
                binding.tvEmptyState.visibility = View.VISIBLE
                binding.tvTop.visibility = View.GONE
                binding.tvActivityText.visibility = View.GONE
                binding.animationView.visibility = View.GONE
                Glide.with(binding.ivEmptyState)
                    .load(DrawableIds.ic_activity_empty_state)
                    .into(binding.ivEmptyState)
            } else {
                binding.ivEmptyState.visibility = View.GONE
                binding.tvEmptyState.visibility = View.GONE
                binding.tvTop.visibility = View.VISIBLE
                binding.tvActivityText.visibility = View.VISIBLE
                binding.animationView.visibility = View.VISIBLE

                binding.tvActivityText.text = binding.root.context.getString(type.textRes)
                binding.tvTop.text = userPoints.toString()
                // The animation resource comes from the level type, so each level can have its own
                // animation.
                binding.animationView.setAnimation(type.animationRes)

                if (isShown) {
                    // Progress 1f is the last frame, shown without animating.
                    binding.animationView.progress = 1f
                } else {
                    binding.animationView.playAnimation()
                    isShown = true
                }
            }
        }
    }
}
