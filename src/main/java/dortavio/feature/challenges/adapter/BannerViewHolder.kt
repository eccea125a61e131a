package dortavio.feature.challenges.adapter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import dortavio.feature.challenges.model.MyAchievementDashboardItem
import app.bindings.BannerBinding
import app.bindings.ListItemSwipeBinding
import app.resources6.DrawableIds

class BannerViewHolder(
    dashboardAdapter: MyAchievementsDashboardAdapter,
    bindingWrapper: ListItemSwipeBinding,
    private val binding: BannerBinding,
) : BaseDashboardViewHolder(dashboardAdapter, bindingWrapper) {

    /**
     * Set once per holder, so rebinding does not replace the listener.
     */
    init {
        binding.rootView.setOnClickListener {
            dashboardAdapter.sendEvent(ChallengesDashboardEvent.BannerClick)
        }
    }

    override fun bind(item: MyAchievementDashboardItem) {
        super.bind(item)

        // Loads a local drawable on every bind; DiskCacheStrategy.NONE keeps Glide from writing it
        // to its disk cache.
        Glide
            .with(binding.rootView.context)
            .load(DrawableIds.ic_how_to)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .into(binding.ivBanner)
    }
}
