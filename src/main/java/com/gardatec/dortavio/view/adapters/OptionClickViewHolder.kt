/*
 * Makes a whole FrameContainerBinding row clickable, passing the bound button's action to
 * ScreenBlockAdapter.onClick.
 */
package com.gardatec.dortavio.view.adapters

import androidx.recyclerview.widget.RecyclerView

import app.binding.FrameContainerBinding
import app.model.ProfileADButton

class OptionClickViewHolder(
    private val adapter: ScreenBlockAdapter,
    private val binding: FrameContainerBinding,
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(v: ProfileADButton) {
        // The listener is replaced on each bind, so a recycled row reports the latest button's
        // action.
        binding.root.setOnClickListener{
            adapter.onClick(v.action)
        }
    }
}
