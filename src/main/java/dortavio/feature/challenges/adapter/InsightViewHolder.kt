/*
 * Shows one insight as a row: its text in the title view and its icon loaded with Glide from the
 * insight's URL into the image view.
 */
package dortavio.feature.challenges.adapter

import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import dortavio.feature.challenges.model.Insight
import app.bindings.InsightsItemBinding

class InsightViewHolder(
    private val adapter: InsightsAdapter,
    private val binding: InsightsItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(insight: Insight) {
        binding.tvInsightsTitle.text = insight.text
        Glide.with(binding.ivInsightsIcon)
            .load(insight.iconUrl)
            .into(binding.ivInsightsIcon)
    }
}
