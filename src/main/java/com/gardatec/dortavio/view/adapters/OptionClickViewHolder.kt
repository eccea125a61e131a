package com.gardatec.dortavio.view.adapters

import androidx.recyclerview.widget.RecyclerView

import app.binding.FrameContainerBinding
import app.model.ProfileAdButton

class OptionClickViewHolder(
    private val adapter: ScreenBlockAdapter,
    private val binding: FrameContainerBinding,
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(v: ProfileAdButton) {
        binding.root.setOnClickListener{
            // onItemClick is nullable, so with no listener set a click does nothing.
            adapter.onItemClick?.invoke(v)
        }
    }
}
