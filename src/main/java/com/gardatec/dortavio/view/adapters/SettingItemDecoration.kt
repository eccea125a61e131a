/*
 * Draws a divider over a RecyclerView below each visible child whose view holder matches one of
 * the listed settings-row types, checked together with the holder of the next visible child. Only
 * children currently laid out are examined, so dividers follow scrolling, and the last visible
 * child never gets one.
 */
package com.gardatec.dortavio.view.adapters

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.gardatec.dortavio.R

class SettingItemDecoration constructor(context: Context) : RecyclerView.ItemDecoration() {
    /**
     * Loaded once at construction; if the resource resolves to null, onDrawOver returns at once
     * and no dividers are drawn.
     */
    private val mDivider: Drawable? = ContextCompat.getDrawable(context, R.drawable.setting_divider)
    override fun onDrawOver(canvas : Canvas, parent : RecyclerView, state : RecyclerView.State) {
        if(mDivider == null){
            return
        }
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight

        val childCount = parent.childCount
        // Each child is paired with its successor, so the range stops at childCount-2; with zero
        // or one child the range (0..-1 or 0..-2) is empty and nothing is drawn.
        for (i in 0..childCount-2) {
            val child = parent.getChildAt(i)
            val holder1 = parent.getChildViewHolder(child)
            val holder2 = parent.getChildViewHolder(parent.getChildAt(i+1))
            // Text, text-switch, option and status rows need both holders to match;
            // select-vehicle, settings-switch, select and switch rows need only the first holder,
            // so any row may follow them.
            if((holder1 is SettingRecyclerAdapter.ViewHolderText || holder1 is SettingRecyclerAdapter.ViewHolderTextSwitch)
                && (holder2 is SettingRecyclerAdapter.ViewHolderText || holder2 is SettingRecyclerAdapter.ViewHolderTextSwitch)
                || (holder1 is SettingsOptionsDialogAdapter.ViewHolderSelectVehicle)
                || (holder1 is SettingsOptionsDialogAdapter.ViewHolderSettingsSwitch)
                || (holder1 is SettingNewAdapter.OptionViewHolder && holder2 is SettingNewAdapter.OptionViewHolder)
                || (holder1 is HotspotStatusesAdapter.ViewHolderStatus && holder2 is HotspotStatusesAdapter.ViewHolderStatus)
                || (holder1 is SettingSelectAdapter.SettingSelectViewHolder)
                || (holder1 is SettingSwitchesAdapter.SettingSwitchViewHolder)) {
                val params = child.layoutParams as RecyclerView.LayoutParams
                // The divider starts just below the child's bottom margin and is as tall as the
                // drawable's intrinsic height, spanning the parent's width inside its horizontal
                // padding.
                val top = child.bottom + params.bottomMargin
                val bottom = top + mDivider.intrinsicHeight
                mDivider.setBounds(left, top, right, bottom)
                mDivider.draw(canvas)
            }
        }
    }
}
