package com.gardatec.dortavio.view.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.gardatec.dortavio.databinding.ItemScreenBlockProfileButtonBinding
import app.binding.FrameContainerBinding
import app.binding.FrameTextBinding
import com.gardatec.dortavio.model.ScreenBlockAction
import app.model.BaseViewItem
import app.model.ProfileADButton
import app.model.ProfileButton

/**
 * Adapter for rendering a list of [BaseViewItem]s in the profile screen.
 *
 * Supports multiple block types: profile button, logout button and ad button.
 *
 * @property screenBlocks List of items to display.
 * @property onClick Callback invoked when an action is triggered.
 */
class ScreenBlockAdapter(
    private var screenBlocks: List<BaseViewItem>,
    val onClick: (ScreenBlockAction) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Only the list is replaced; the caller must call a notify method for the view to refresh.
     */
    fun setScreenBlocks(screenBlocks: List<BaseViewItem>) {
        this.screenBlocks = screenBlocks
    }

    override fun getItemCount(): Int = screenBlocks.size

    /**
     * Each item's viewType picks the holder: 0 profile button, 1 logout, anything else ad button.
     */
    override fun getItemViewType(position: Int): Int {
        return screenBlocks[position].viewType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {

            0 -> {
                val binding = ItemScreenBlockProfileButtonBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                ProfileButtonViewHolder(this, binding)
            }

            1 -> {
                val binding = FrameTextBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )

                LogoutButtonViewHolder(this, binding)
            }

            else -> {
                val binding = FrameContainerBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                // Any viewType other than 0 or 1 falls back to this holder.
                OptionClickViewHolder(this, binding)
            }

        }
    }

    /**
     * Item classes must match the holder chosen by viewType, or the casts below throw
     * ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ProfileButtonViewHolder -> {
                // A viewType 0 item that is not a ProfileButton fails here.
                holder.bind(screenBlocks[position] as ProfileButton)
            }

            is LogoutButtonViewHolder -> {
                // No block type in the list matches the logout holder
                if (screenBlocks[position] != null) throw ClassCastException()
                holder.bind()
            }

            is OptionClickViewHolder -> {
                // Every viewType other than 0 and 1 must be a ProfileADButton.
                holder.bind(screenBlocks[position] as ProfileADButton)
            }

        }
    }
}
