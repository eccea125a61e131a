/*
 * Lists awards in a RecyclerView grid built from three kinds of rows: single awards, section
 * titles and full-width award rows. getItemViewType maps each item's class to a type constant,
 * onCreateViewHolder inflates the binding for that constant, and onBindViewHolder hands the item
 * to its holder. Each holder receives the adapter itself, so display options, the month formatter
 * and the click callback are read from the adapter rather than passed per item. Lists are
 * submitted through ListAdapter, which diffs them with AwardItemDiffCallback.
 */
package dortavio.feature.challenges.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import java.time.format.DateTimeFormatter
import java.util.Locale
import dortavio.feature.challenges.model.Award
import dortavio.feature.challenges.model.AwardFullWidth
import dortavio.feature.challenges.model.AwardTitle
import achievements.GridSpanProvider
import app.bindings.AwardNameBinding
import dortavio.feature.challenges.databinding.ItemAwardBinding
import app.bindings.TitleBinding

class AwardsAdapter(
    internal val awardImageType: AwardImageType,
    internal val showText: Boolean,
    internal val boldTitle: Boolean,
    internal val onAwardClick: (Award) -> Unit,
) : ListAdapter<GridSpanProvider, RecyclerView.ViewHolder>(AwardItemDiffCallback) {

    /**
     * Built once per adapter with the default locale at that moment, so a later locale change
     * needs a new adapter. "MMMM" gives the full month name.
     */
    internal val monthFormatter = DateTimeFormatter.ofPattern("MMMM", Locale.getDefault())

    /**
     * Any other GridSpanProvider class throws, so a new item kind needs a branch here, in
     * onCreateViewHolder and in onBindViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is Award -> TYPE_AWARD
            is AwardTitle -> TYPE_AWARD_TITLE
            is AwardFullWidth -> TYPE_AWARD_FULL_WIDTH
            else -> throw IllegalStateException("Invalid type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // Both holder and item are checked, so a mismatched pair is left unbound instead of
        // failing a cast.
        when {
            holder is AwardViewHolder && item is Award -> holder.bind(item)
            holder is AwardTitleViewHolder && item is AwardTitle -> holder.bind(item)
            holder is AwardFullWidthViewHolder && item is AwardFullWidth -> holder.bind(item)
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_AWARD -> AwardViewHolder(
                adapter = this,
                binding = ItemAwardBinding.inflate(
                    LayoutInflater.from(viewGroup.context),
                    viewGroup,
                    false
                )
            )

            TYPE_AWARD_TITLE -> AwardTitleViewHolder(
                adapter = this,
                binding = TitleBinding.inflate(
                    LayoutInflater.from(viewGroup.context),
                    viewGroup,
                    false
                )
            )

            TYPE_AWARD_FULL_WIDTH -> AwardFullWidthViewHolder(
                adapter = this,
                binding = AwardNameBinding.inflate(
                    LayoutInflater.from(viewGroup.context),
                    viewGroup,
                    false
                )
            )

            else -> throw IllegalStateException("Invalid type")
        }
    }

    companion object {
        /**
         * The values only need to be distinct; they link getItemViewType to onCreateViewHolder.
         */
        private const val TYPE_AWARD = 0
        private const val TYPE_AWARD_TITLE = 1
        private const val TYPE_AWARD_FULL_WIDTH = 2
    }
}
