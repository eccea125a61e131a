/*
 * Binds one award tile for AwardsAdapter. Settings that come from the adapter alone (image ratio,
 * month label width, name visibility and bold title) are applied once in init and kept for every
 * award the holder binds later. bind then fills the image for the current dark or light mode, the
 * title, month label, progress, coin count and tap handler.
 */
package dortavio.feature.challenges.adapter

import android.graphics.Typeface
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import java.time.LocalDate

import kotlinx.datetime.toJavaLocalDateTime

import app.helpers.AppUtils
import app.resources6.DrawableIds
import dortavio.feature.challenges.databinding.ItemAwardBinding
import dortavio.feature.challenges.model.Award
import dortavio.feature.challenges.model.AwardType
import dortavio.feature.challenges.view.AwardProgressView

class AwardViewHolder(
    private val adapter: AwardsAdapter,
    private val binding: ItemAwardBinding
) : RecyclerView.ViewHolder(binding.root) {

    init {
        // set the image ratio (width x height) from the award image type
        with(binding.ivAwardImage) {
            // Params are read, changed and set back so the view lays out again with the new ratio,
            // for example "108:141" on the my-awards screens.
            val params = this.layoutParams as ConstraintLayout.LayoutParams
            params.dimensionRatio = adapter.awardImageType.ratio
            this.layoutParams = params
        }

        // set the month width as a percentage of the award imageView
        with(binding.tvTopSubtitle) {
            val params = this.layoutParams as ConstraintLayout.LayoutParams
            params.matchConstraintPercentWidth = adapter.awardImageType.monthWidthPercent
            this.layoutParams = params
        }

        // set the text visibility
        binding.tvAwardName.visibility = if (adapter.showText) View.VISIBLE else View.GONE

        // make the title bold
        if (adapter.boldTitle) {
            with(binding.tvAwardName) {
                // Weight 700 is bold; this Typeface.create overload keeps the current family and
                // turns italic off.
                typeface = Typeface.create(typeface, 700, false)
            }
        }
    }

    fun bind(award: Award) {

        Glide
            .with(binding.root.context)
            .load(award.getImageUrl(AppUtils.isDarkMode(binding.root.context)))
            .placeholder(DrawableIds.ic_award_placeholder)
            .error(DrawableIds.ic_award_placeholder)
            .into(binding.ivAwardImage)

        binding.tvAwardName.text = award.title
        // Only monthly awards not marked unachievable get a label, and a null isAchievable counts
        // as achievable. A null createdAt falls back to today, and the first letter is uppercased,
        // so a formatted "march" shows as "March".
        binding.tvTopSubtitle.text = if (award.type == AwardType.MONTHLY && award.isAchievable != false) {
            (award.createdAt?.toJavaLocalDateTime()?.toLocalDate() ?: LocalDate.now())
                .format(adapter.monthFormatter)
                .replaceFirstChar { it.uppercaseChar() }
        } else {
            ""
        }

        // show or hide the progress
        binding.progressAward.visibility = if (award.shouldShowProgress) View.VISIBLE else View.GONE
        // Progress is drawn only when present; a missing done or target is passed as 0.
        award.progress?.let {
            AwardProgressView.updateProgress(binding.progressAward, it.done ?: 0, it.target ?: 0)
        }

        // show or hide ds coins
        binding.tvDsCoins.visibility =
            if (award.points == null || award.isAchievable == false
                || adapter.awardImageType != AwardImageType.ALL_AWARDS_SCREEN
            ) {
                View.GONE
            } else {
                View.VISIBLE
            }
        // Coins are visible only on ALL_AWARDS_SCREEN for awards with points that are not marked
        // unachievable; the text is set even while the view is hidden.
        binding.tvDsCoins.text = award.points?.toString()

        // set the click listener
        binding.root.setOnClickListener { adapter.onAwardClick(award) }
    }
}
