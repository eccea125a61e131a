/*
 * Dashboard section that shows a fixed banner image and sends a BannerClick event when tapped. The
 * click listener is set once because it does not depend on the bound item. bind draws the shared
 * section frame and then loads the same drawable every time.
 */
package dortavio.feature.challenges.adapter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import dortavio.feature.challenges.model.MyAchievementDashboardItem
import dortavio.feature.challenges.databinding.ItemMyAchievementHowToBinding
import dortavio.feature.challenges.databinding.ItemMyAchievementSectionBinding
import app.resources6.DrawableIds

class BannerViewHolder(
    dashboardAdapter: MyAchievementsDashboardAdapter,
    bindingWrapper: ItemMyAchievementSectionBinding,
    private val binding: ItemMyAchievementHowToBinding,
) : BaseDashboardViewHolder(dashboardAdapter, bindingWrapper) {

    init {
        binding.root.setOnClickListener {
            dashboardAdapter.sendEvent(ChallengesDashboardEvent.BannerClick)
        }
    }

    override fun bind(item: MyAchievementDashboardItem) {
        super.bind(item)

        // The image is a bundled drawable, so disk caching is turned off and Glide loads it from
        // resources on each bind.
        Glide
            .with(binding.root.context)
            .load(DrawableIds.ic_how_to)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .into(binding.ivBanner)
    }
}
