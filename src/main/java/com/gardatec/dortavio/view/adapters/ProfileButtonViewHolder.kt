package com.gardatec.dortavio.view.adapters

import androidx.recyclerview.widget.RecyclerView
import com.gardatec.dortavio.databinding.ItemScreenBlockProfileButtonBinding
import app.model.ProfileButton

/**
 * ViewHolder for rendering a profile action button item.
 *
 * Displays an icon, label, and handles click interactions.
 *
 * @property binding ViewBinding for the profile button layout
 */
class ProfileButtonViewHolder(
    private val screenBlockAdapter: ScreenBlockAdapter,
    private val binding: ItemScreenBlockProfileButtonBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * imageRes and labelResId must be real resource ids, or the image and text calls fail.
     */
    fun bind(screenBlock: ProfileButton) {
        binding.imageView.setImageResource(screenBlock.imageRes)
        binding.textView.setText(screenBlock.labelResId)

        // Clicks go through the adapter, which holds the onClick callback for profile actions.
        binding.root.setOnClickListener { screenBlockAdapter.onClick(screenBlock.action) }
    }
}
