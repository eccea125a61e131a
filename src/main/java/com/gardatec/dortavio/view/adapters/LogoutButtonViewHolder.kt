package com.gardatec.dortavio.view.adapters

import androidx.recyclerview.widget.RecyclerView
import app.binding.FrameTextBinding

class LogoutButtonViewHolder(
    private val screenBlockAdapter: ScreenBlockAdapter,
    private val binding: FrameTextBinding
) : RecyclerView.ViewHolder(binding.rootView) {

    // No logout block data reaches this holder, so binding always fails
    fun bind() {
        // Every call ends in this throw, so binding any item to this holder raises
        // NullPointerException.
        binding.textView
        binding.rootView.context
        throw NullPointerException()
    }
}
