/*
 * Draws a settings divider drawable under adjacent item views of a RecyclerView, choosing by the
 * view holder type of each visible child and of the one after it. onDrawOver runs after the
 * children are drawn, so the divider paints over them. Text and switch setting rows, plain setting
 * rows and connectivity rows get a divider only when the next row is in the same group;
 * vehicle-select, switch-item, option and radio-option rows get one whatever follows. Other holder
 * types get none.
 */
package com.gardatec.dortavio.view.adapters

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.gardatec.dortavio.R

class DividerItemDecoration2(context: Context) : RecyclerView.ItemDecoration() {
    private val mDivider: Drawable?

    init {
        // Nullable result; when null, onDrawOver returns at once and draws nothing.
        mDivider = ContextCompat.getDrawable(context, R.drawable.setting_divider)

    }

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (mDivider == null) {
            return
        }
        // Dividers span the parent's width minus its horizontal padding; e.g. width 1080 with 32
        // px padding on each side gives left 32 and right 1048.
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        val childCount = parent.childCount
        // The last visible child never gets a divider below it
        for (i in 0 until childCount - 1) {
            // With childCount 0 or 1 the range is empty, so nothing is drawn.
            val view = parent.getChildAt(i)
            val currentViewHolder = parent.getChildViewHolder(view)
            val nextViewHolder = parent.getChildViewHolder(parent.getChildAt(i + 1))

            // Text and switch setting rows form one group, so a text row followed by a switch row
            // still gets a divider.
            if (currentViewHolder is AppSettingTextViewHolder
                || currentViewHolder is AppSettingSwitchViewHolder
            ) {
                if (nextViewHolder is AppSettingTextViewHolder || nextViewHolder is AppSettingSwitchViewHolder) {

                    val params = view.layoutParams as RecyclerView.LayoutParams
                    // The top edge sits just past the child's bottom margin and the height is the
                    // drawable's intrinsic height; e.g. bottom 200, margin 8 and height 2 give
                    // bounds from 208 to 210.
                    val top = view.bottom + params.bottomMargin
                    val bottom = top + mDivider.intrinsicHeight
                    mDivider.setBounds(left, top, right, bottom)
                    mDivider.draw(canvas)

                }

            } else if (currentViewHolder is VehicleSelectViewHolder
                || currentViewHolder is SwitchItemViewHolder
            ) {

                // Drawn whatever type the next holder has.
                val params = view.layoutParams as RecyclerView.LayoutParams
                val top = view.bottom + params.bottomMargin
                val bottom = top + mDivider.intrinsicHeight
                mDivider.setBounds(left, top, right, bottom)
                mDivider.draw(canvas)

            } else if (currentViewHolder is SettingViewHolder) {
                if (nextViewHolder is SettingViewHolder) {
                    val params = view.layoutParams as RecyclerView.LayoutParams
                    val top = view.bottom + params.bottomMargin
                    val bottom = top + mDivider.intrinsicHeight
                    mDivider.setBounds(left, top, right, bottom)
                    mDivider.draw(canvas)
                }

            } else if (currentViewHolder is ConnectivityStatusViewHolder) {
                if (nextViewHolder is ConnectivityStatusViewHolder) {
                    val params = view.layoutParams as RecyclerView.LayoutParams
                    val top = view.bottom + params.bottomMargin
                    val bottom = top + mDivider.intrinsicHeight
                    mDivider.setBounds(left, top, right, bottom)
                    mDivider.draw(canvas)
                }
            } else if (currentViewHolder is OptionViewHolder) {
                // Like the vehicle-select branch, option and radio-option rows ignore the next
                // row.
                val params = view.layoutParams as RecyclerView.LayoutParams
                val top = view.bottom + params.bottomMargin
                val bottom = top + mDivider.intrinsicHeight
                mDivider.setBounds(left, top, right, bottom)
                mDivider.draw(canvas)
            }
            else if (currentViewHolder is RadioOptionViewHolder) {
                val params = view.layoutParams as RecyclerView.LayoutParams
                val top = view.bottom + params.bottomMargin
                val bottom = top + mDivider.intrinsicHeight
                mDivider.setBounds(left, top, right, bottom)
                mDivider.draw(canvas)
            }

        }
    }


}
