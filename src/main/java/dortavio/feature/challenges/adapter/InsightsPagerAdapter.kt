/*
 * Shows each Insight as a pager page with its text and an icon that Glide loads from iconUrl.
 * onCreateViewHolder inflates the item binding, and onBindViewHolder hands the insight at that
 * position to the holder's bind.
 */
package dortavio.feature.challenges.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import dortavio.feature.challenges.databinding.ItemInsightsBinding
import dortavio.feature.challenges.model.Insight

class InsightsPagerAdapter(private val insights: List<Insight>) :
    RecyclerView.Adapter<InsightsPagerAdapter.InsightViewHolder>() {

    inner class InsightViewHolder(private val binding: ItemInsightsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(insight: Insight) {
            binding.tvInsightsTitle.text = insight.text
            // Glide.with(view) ties the load to the view's lifecycle, and into() on a recycled
            // view replaces that view's earlier request, so a stale icon does not land on a reused
            // page.
            Glide.with(binding.ivInsightsIcon)
                .load(insight.iconUrl)
                .into(binding.ivInsightsIcon)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InsightViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemInsightsBinding.inflate(inflater, parent, false)
        return InsightViewHolder(binding)
    }

    override fun onBindViewHolder(holder: InsightViewHolder, position: Int) {
        holder.bind(insights[position])
    }

    override fun getItemCount() = insights.size
}
