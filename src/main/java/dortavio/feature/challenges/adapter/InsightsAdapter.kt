/*
 * Shows a fixed list of insights, one InsightViewHolder row each. The list is set at construction
 * and has no update method, so new insights need a new adapter.
 */
package dortavio.feature.challenges.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import dortavio.feature.challenges.model.Insight
import app.bindings.InsightsItemBinding

class InsightsAdapter(
    private val insights: List<Insight>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount() = insights.size

    /**
     * onCreateViewHolder creates only InsightViewHolder, so this cast holds.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as InsightViewHolder).bind(insights[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return InsightViewHolder(
            adapter = this,
            binding = InsightsItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }
}
