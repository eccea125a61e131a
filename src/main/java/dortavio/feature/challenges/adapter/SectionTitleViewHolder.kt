package dortavio.feature.challenges.adapter

import androidx.recyclerview.widget.RecyclerView

import bindings.UserIconTitleBinding
import dortavio.feature.challenges.model.UserIconTitle

class SectionTitleViewHolder(
    private val adapter: UserIconAdapter,
    private val binding: UserIconTitleBinding
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * titleRes is a string resource id, resolved through this view's context.
     */
    fun bind(title: UserIconTitle) {
        val context = binding.root.context

        binding.tvTitle.text = context.getString(title.titleRes)
    }
}
