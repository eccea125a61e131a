/*
 * Drives a RecyclerView of achievement dashboard widgets, using the ordinal of each item's
 * MyAchievementDashboardType as its view type. onCreateViewHolder inflates a shared section layout
 * and nests each widget's own view inside its content container. The edit-dashboard row is the
 * exception and uses its own standalone layout. View holders report user actions back through
 * sendEvent, onTouch and the award and widget methods, which either change the list or forward to
 * the constructor callbacks. The adapter edits list in place on delete and drag, so a caller
 * holding the same MutableList instance sees those changes directly.
 */
package dortavio.feature.challenges.adapter

import dortavio.feature.challenges.model.Award
import dortavio.feature.challenges.model.MyAchievementDashboardItem
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import app.bindings.AwardsListBinding2
import app.bindings.ChallengeProgressBinding
import dortavio.feature.challenges.databinding.ItemDashboardInsightsBinding
import dortavio.feature.challenges.databinding.ItemMyAchievementActivityLevelBinding
import dortavio.feature.challenges.databinding.ItemMyAchievementEditDashboardBinding
import dortavio.feature.challenges.databinding.ItemMyAchievementHowToBinding
import dortavio.feature.challenges.databinding.ItemMyAchievementSectionBinding
import java.util.Collections
import resources.R
import dortavio.feature.challenges.model.MyAchievementDashboardType

/**
 * Every callback defaults to a no-op, so a screen passes only the ones it handles. Because list is
 * a var, assigning a new list from outside needs a matching notify call before RecyclerView
 * reflects it.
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
    val onWidgetClick: (MyAchievementDashboardItem) -> Unit = {},
    val onWidgetAdd: (MyAchievementDashboardItem) -> Unit = {}
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // The enum ordinal is both the view type returned here and the key matched in
    // onCreateViewHolder. For example, a HOW_TO item returns HOW_TO.ordinal and gets a
    // BannerViewHolder, so the two stay consistent as long as both use the same enum.
    override fun getItemViewType(position: Int): Int {
        return list[position].type.ordinal
    }

    override fun getItemCount(): Int {
        return list.size
    }

    // If the item is not in the list, nothing is removed, but the last row is still rebound.
    fun removeItem(item: MyAchievementDashboardItem) {
        val position = list.indexOf(item)
        if (position >= 0) {
            list.removeAt(position)
            notifyItemRemoved(position)
        }
        // Rebinds whichever row is now last after a removal. If the list has become empty,
        // lastIndex is -1.
        notifyItemChanged(list.lastIndex)
    }

    // Swaps neighbours one step at a time, so every item between the two positions shifts by one,
    // the same as removing and reinserting. For example, moving from 1 to 3 in [A,B,C,D,E] swaps
    // 1↔2 then 2↔3, giving [A,C,D,B,E].
    fun moveItem(fromPosition: Int, toPosition: Int) {
        // A drop onto the final position is ignored, so no other item can take the last slot by
        // being dragged there.
        if (toPosition == list.size - 1) {
            return
        }

        if (fromPosition < toPosition) {
            for (i in fromPosition until toPosition) {
                Collections.swap(list, i, i + 1)
            }
        } else {
            for (i in fromPosition downTo toPosition + 1) {
                Collections.swap(list, i, i - 1)
            }
        }
        // RecyclerView is told about a single move from fromPosition to toPosition, which matches
        // the net effect of the swaps above.
        notifyItemMoved(fromPosition, toPosition)
    }

    // The header holder never receives its item and only refreshes its controls. Holders of
    // neither type are left as they were created.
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
                // Each !! throws at creation time if the inflated layout lacks that id, so the
                // layout and this binding must keep the same ids.
                val progressBinding = ChallengeProgressBinding(progressView as FrameLayout, progressView.findViewById<dortavio.feature.challenges.view.SeekBarWithLabel>(R.id.progress)!!,
                    progressView.findViewById<dortavio.feature.challenges.view.RewardGoalView>(R.id.rewardGoalView)!!, progressView.findViewById<TextView>(R.id.tvStart)!!)
                swipeBinding.content.addView(progressBinding.root)
                return ProgressViewHolder(this, swipeBinding, progressBinding)
            }
            MyAchievementDashboardType.EDIT_DASHBOARD.ordinal -> {
                val editView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_my_achievement_edit_dashboard, parent, false)
                val editBinding = ItemMyAchievementEditDashboardBinding.bind(editView)
                // The section layout inflated above is not used for this row; only the edit layout
                // becomes the holder's view.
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
                val awardsBinding = AwardsListBinding2(awardsView as ConstraintLayout, awardsView.findViewById<RecyclerView>(R.id.rvAwards)!!,
                    awardsView.findViewById<TextView>(R.id.tvEmptyState)!!)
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
                // This is the fallback for any type without its own branch: a bare TextView inside
                // the section layout.
                val textView = TextView(parent.context)
                swipeBinding.content.addView(textView)
                return TypeLabelViewHolder(this, swipeBinding, textView)
            }
        }
    }

    fun sendEvent(event: ChallengesDashboardEvent) {
        when (event) {
            is ChallengesDashboardEvent.DeleteWidgetClick -> {
                // The item leaves the list before the callback runs, so onDeleteWidget sees a list
                // that already excludes it.
                removeItem(event.item)
                onDeleteWidget(event.item)
            }
            ChallengesDashboardEvent.BannerClick -> onHowToClick()
            ChallengesDashboardEvent.AddWidgetClick -> onAddWidgetClick()
            // Edit-mode clicks only report true or false to the callback. The adapter's own mode
            // is not changed here.
            ChallengesDashboardEvent.EditModeClick -> onEditModeChange(true)
            ChallengesDashboardEvent.ExitEditModeClick -> onEditModeChange(false)
        }
    }

    // Adding goes straight to the callback without touching list, unlike deleting, so any new row
    // must come from the caller.
    fun sendAddWidgetEvent(item: MyAchievementDashboardItem) = onWidgetAdd(item)

    // A press on the drag handle starts dragging its row.
    fun onTouch(holder: RecyclerView.ViewHolder, view: View, event: MotionEvent) {
        // Only the initial press starts a drag. Move, up and cancel events do nothing here.
        if (event.actionMasked == MotionEvent.ACTION_DOWN) onStartDragging(holder)
    }

    fun onAwardClicked(award: Award) = onAwardClick(award)

    fun onAwardSeeAllClicked() = onSeeMyAwardsClick()

    companion object {
        private const val SPAN_AWARDS = 3
    }
}
