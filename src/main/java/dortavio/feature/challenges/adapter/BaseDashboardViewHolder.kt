/*
 * Shared frame for every dashboard section: the title, the delete and drag icons, the background,
 * the padding and an overlay click layer. Each of these depends on the adapter's current mode.
 * Subclasses call super.bind first and then fill in their own content. Listeners are set again on
 * every bind, so they always refer to the item that is currently bound.
 */
package dortavio.feature.challenges.adapter

import android.content.res.Resources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import dortavio.feature.challenges.model.MyAchievementDashboardItem
import dortavio.feature.challenges.databinding.ItemMyAchievementSectionBinding
import app.resources6.DrawableIds

abstract class BaseDashboardViewHolder(
    protected val dashboardAdapter: MyAchievementsDashboardAdapter,
    protected val bindingWrapper: ItemMyAchievementSectionBinding
) : RecyclerView.ViewHolder(bindingWrapper.root) {

    open fun bind(item: MyAchievementDashboardItem) {

        // A type without a title resource hides the title instead of leaving old text from a
        // recycled row.
        item.type.titleRes?.let { resId ->
            bindingWrapper.tvTitle.isVisible = true
            bindingWrapper.tvTitle.text = bindingWrapper.root.context.getString(resId)
        } ?: run {
            bindingWrapper.tvTitle.isVisible = false
        }

        bindingWrapper.ivDelete.isVisible = dashboardAdapter.mode == MyAchievementsDashboardAdapterMode.EDIT
        bindingWrapper.ivDrag.isVisible = dashboardAdapter.mode == MyAchievementsDashboardAdapterMode.EDIT
        // A resource id of 0 removes the background, so only non-NORMAL modes get the highlighted
        // section background.
        bindingWrapper.contentBg.setBackgroundResource(
            if (dashboardAdapter.mode == MyAchievementsDashboardAdapterMode.NORMAL) 0 else DrawableIds.bg_my_achievements_section_edit
        )
        // Set again on each bind so that a recycled holder deletes the item it now shows, not an
        // earlier one.
        bindingWrapper.ivDelete.setOnClickListener {
            dashboardAdapter.sendEvent(ChallengesDashboardEvent.DeleteWidgetClick(item))
        }
        // The end padding is applied only in ADD mode; other modes that show padding leave the end
        // edge flush.
        if (dashboardAdapter.mode.showPadding) {
            // 16dp in pixels
            val padding = (16f * Resources.getSystem().displayMetrics.density).toInt()
            bindingWrapper.contentBg.setPaddingRelative(
                padding,
                padding,
                if (dashboardAdapter.mode == MyAchievementsDashboardAdapterMode.ADD) padding else 0,
                padding
            )
        } else {
            bindingWrapper.contentBg.setPaddingRelative(0, 0, 0, 0)
        }

        val lp = bindingWrapper.clickLayout.layoutParams as? ConstraintLayout.LayoutParams
        lp?.apply {
            // endMargin is scaled by density like a dp value. For example, 8 at density 3.0
            // becomes 24 px.
            marginEnd = (dashboardAdapter.mode.endMargin * Resources.getSystem().displayMetrics.density).toInt()
        }

        when (dashboardAdapter.mode) {
            MyAchievementsDashboardAdapterMode.ADD -> {
                bindingWrapper.clickLayout.isVisible = true
                bindingWrapper.clickLayout.setOnClickListener {
                    dashboardAdapter.sendAddWidgetEvent(item)
                }
            }
            MyAchievementsDashboardAdapterMode.EDIT -> {
                bindingWrapper.clickLayout.isVisible = true
                // Returning false leaves the touch unconsumed, so the adapter can watch the
                // gesture (such as for dragging) while the event still reaches other handlers.
                bindingWrapper.clickLayout.setOnTouchListener { view, motionEvent ->
                    dashboardAdapter.onTouch(this, view, motionEvent)
                    false
                }
            }
            else -> {
                bindingWrapper.clickLayout.isVisible = false
                // Both listeners are cleared so a holder reused from ADD or EDIT mode does not
                // keep reacting to taps.
                bindingWrapper.clickLayout.setOnTouchListener(null)
                bindingWrapper.clickLayout.setOnClickListener(null)
            }
        }
    }

    /**
     * Shows the header's right-hand button with the given text and handler. Callers set it up
     * once, in init.
     */
    fun addRightButton(buttonText: String, onClick: () -> Unit) {
        bindingWrapper.tvRightButton.isVisible = true
        bindingWrapper.tvRightButton.text = buttonText
        bindingWrapper.tvRightButton.setOnClickListener { onClick() }
    }
}
