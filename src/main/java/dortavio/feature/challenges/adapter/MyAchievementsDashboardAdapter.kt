package dortavio.feature.challenges.adapter

import dortavio.feature.challenges.model.Award
import dortavio.feature.challenges.model.MyAchievementDashboardItem
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import bindings.ItemDashboardInsightsBinding
import bindings.ItemMyAchievementActivityLevelBinding
import bindings.ItemMyAchievementEditDashboardBinding
import bindings.ItemMyAchievementHowToBinding
import bindings.ItemMyAchievementSectionBinding
import bindings.ItemMyAchievementsMyAwardsBinding
import bindings.ItemMyAchievementsMyProgressBinding
import java.util.Collections
import resources.R
import dortavio.feature.challenges.model.MyAchievementDashboardType

/**
 * Dashboard list adapter. The list is reordered and shrunk in place, so the caller's list reflects
 * drags and deletions.
 */
class MyAchievementsDashboardAdapter(
    var list: MutableList<MyAchievementDashboardItem> = mutableListOf(),
    var mode: MyAchievementsDashboardAdapterMode = MyAchievementsDashboardAdapterMode.NORMAL,
    val onEditModeChange: (Boolean) -> Unit = {},
    val onStartDragging: (RecyclerView.ViewHolder) -> Unit = {},
    val onDeleteWidget: (MyAchievementDashboardItem) -> Unit = {},
    val onHowToClick: () -> Unit = {},
    val onSeeMyAwardsClick: () -> Unit = {},
    val onAwardClick: (Award) -> Unit = {},
    val onAddWidgetClick: () -> Unit = {},
    val onWidgetClick: (MyAchievementDashboardItem) -> Unit = {}
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // The view type is the enum ordinal, and onCreateViewHolder matches on the same ordinals, so
    // both stay consistent when the enum order changes.
    override fun getItemViewType(position: Int): Int {
        return list[position].type.ordinal
    }

    override fun getItemCount(): Int {
        return list.size
    }

    // Unknown items change nothing in the list, but the last row is still rebound.
    fun removeItem(item: MyAchievementDashboardItem) {
        val position = list.indexOf(item)
        if (position >= 0) {
            list.removeAt(position)
            notifyItemRemoved(position)
        }
        // The last row is refreshed after every removal request.
        notifyItemChanged(list.lastIndex)
    }

    fun moveItem(fromPosition: Int, toPosition: Int) {
        // A drop onto the final position is ignored and nothing is notified, so whatever sits last
        // stays last.
        if (toPosition == list.size - 1) {
            return
        }

        // Adjacent swaps shift the items in between by one. Moving 1 to 3 turns [a, b, c, d, e]
        // into [a, c, d, b, e].
        if (fromPosition < toPosition) {
            for (i in fromPosition until toPosition) {
                Collections.swap(list, i, i + 1)
            }
        } else {
            for (i in fromPosition downTo toPosition + 1) {
                Collections.swap(list, i, i - 1)
            }
        }
        // The list has already been reordered when this is notified, so later binds read the new
        // positions.
        notifyItemMoved(fromPosition, toPosition)
    }

    // The header holder takes no item and only refreshes its controls, for example after a mode
    // change.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is BaseDashboardViewHolder -> holder.bind(list[position])
            is AchievementHeaderViewHolder -> holder.refreshControls()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Every widget except the edit row is placed inside the shared section layout
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_my_achievement_section, parent, false)
        val swipeBinding = ItemMyAchievementSectionBinding.bind(view)
        when (viewType) {
            MyAchievementDashboardType.MY_PROGRESS.ordinal -> {
                val progressView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_my_achievements_my_progress, parent, false)
                val progressBinding = ItemMyAchievementsMyProgressBinding.bind(progressView)
                swipeBinding.content.addView(progressBinding.root)
                return ProgressViewHolder(this, swipeBinding, progressBinding)
            }
            // The edit row is returned without being added to the section wrapper.
            MyAchievementDashboardType.EDIT_DASHBOARD.ordinal -> {
                val editView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_my_achievement_edit_dashboard, parent, false)
                val editBinding = ItemMyAchievementEditDashboardBinding.bind(editView)
                return AchievementHeaderViewHolder(this, editBinding)
            }
            MyAchievementDashboardType.MY_ACTIVITY.ordinal -> {
                val emptyView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_my_achievement_activity_level, parent, false)
                val emptyBinding = ItemMyAchievementActivityLevelBinding.bind(emptyView)
                swipeBinding.content.addView(emptyBinding.root)
                return ActivityStatusViewHolder(this, swipeBinding, emptyBinding)
            }
            MyAchievementDashboardType.MY_AWARDS.ordinal -> {
                val awardsView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_my_achievements_my_awards, parent, false)
                val awardsBinding = ItemMyAchievementsMyAwardsBinding.bind(awardsView)
                swipeBinding.content.addView(awardsBinding.root)
                return AwardsViewHolder(this, swipeBinding, awardsBinding)
            }
            MyAchievementDashboardType.HOW_TO.ordinal -> {
                val howToView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_my_achievement_how_to, parent, false)
                val bannerBinding = ItemMyAchievementHowToBinding.bind(howToView)
                swipeBinding.content.addView(bannerBinding.root)
                return BannerViewHolder(this, swipeBinding, bannerBinding)

            }
            MyAchievementDashboardType.DS_INSIGHTS.ordinal -> {
                val howToView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_dashboard_insights, parent, false)
                val carouselBinding = ItemDashboardInsightsBinding.bind(howToView)
                swipeBinding.content.addView(carouselBinding.root)
                return CarouselViewHolder(this, swipeBinding, carouselBinding)

            }
            else -> {
                // Any other type falls back to a plain text label inside the section wrapper.
                val textView = TextView(parent.context)
                swipeBinding.content.addView(textView)
                return TypeLabelViewHolder(this, swipeBinding, textView)
            }
        }
    }

    companion object {
        private const val SPAN_AWARDS = 3
    }
}
