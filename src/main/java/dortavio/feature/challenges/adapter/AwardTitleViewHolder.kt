/*
 * Shows a section title in the awards list, taking its text from the string resource of the
 * title's type.
 */
package dortavio.feature.challenges.adapter

import androidx.recyclerview.widget.RecyclerView

import app.bindings.TitleBinding
import app.resources6.Dimens
import dortavio.feature.challenges.model.AwardTitle

class AwardTitleViewHolder(
    private val adapter: AwardsAdapter,
    private val binding: TitleBinding
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(awardTitle: AwardTitle) {
        binding.tvTitle.text = binding.root.context.getString(awardTitle.type.titleRes)

        with(binding.tvTitle) {
            // Only the title at adapter position 0 gets zero top padding; every other title gets
            // the size_16dp dimension, cut to whole pixels by toInt.
            setPadding(
                0,
                if (bindingAdapterPosition == 0)
                    0
                else
                    binding.root.context.resources.getDimension(Dimens.size_16dp)
                        .toInt(),
                0,
                0
            )
        }
    }
}
