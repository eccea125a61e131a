/*
 * Binds one full-width award row: it loads the award image for the current dark or light mode,
 * with a placeholder while loading and on error. It shows the title and an optional coin count,
 * and passes the award to the adapter's onAwardClick on a tap.
 */
package dortavio.feature.challenges.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import app.helpers.AppUtils
import app.resources6.DrawableIds
import app.bindings.AwardNameBinding
import dortavio.feature.challenges.model.AwardFullWidth

class AwardFullWidthViewHolder(
    private val adapter: AwardsAdapter,
    private val binding: AwardNameBinding
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(awardFullWidth: AwardFullWidth) {

        Glide
            .with(binding.root.context)
            .load(awardFullWidth.award.getImageUrl(AppUtils.isDarkMode(binding.root.context)))
            .placeholder(DrawableIds.ic_award_placeholder)
            .error(DrawableIds.ic_award_placeholder)
            .into(binding.ivAwardImage)

        binding.ivAwardName.text = awardFullWidth.award.title

        // show or hide ds coins
        binding.tvDsCoins.visibility =
            if (awardFullWidth.award.points == null) View.GONE
            else View.VISIBLE
        // With null points the text becomes null and the view is already hidden; 250 points shows
        // as "250".
        binding.tvDsCoins.text = awardFullWidth.award.points?.toString()

        // set the click listener
        binding.root.setOnClickListener {
            adapter.onAwardClick(
                awardFullWidth.award
            )
        }
    }
}
