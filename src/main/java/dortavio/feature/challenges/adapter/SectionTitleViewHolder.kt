/*
 * Shows a section header in the user icon list, setting its text from the title's string resource
 * through the row's own context.
 */
package dortavio.feature.challenges.adapter

import androidx.recyclerview.widget.RecyclerView

import app.bindings.TitleBinding2
import dortavio.feature.challenges.model.UserIconTitle

class SectionTitleViewHolder(
    private val adapter: UserIconAdapter,
    private val binding: TitleBinding2
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(title: UserIconTitle) {
        val context = binding.root.context

        binding.tvTitle.text = context.getString(title.titleRes)
    }
}
