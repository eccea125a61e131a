/*
 * Fills one onboarding page layout from a WhatsNewPage: the icon, a position counter, the title,
 * the subtitle, up to three numbered steps and an optional colored store link. The page count and
 * the store link tap come from the owning adapter.
 */
package com.gardatec.dortavio.view.adapters

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.OnboardingPageBinding
import com.gardatec.dortavio.R

class WhatsNewPageViewHolder(
    private val owner: WhatsNewPagesAdapter,
    private val binding: OnboardingPageBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bindPage(page: WhatsNewPage, pageIndex: Int) {
        // The layout has three step slots, so steps past the third are not shown.
        val stepBindings = arrayOf(binding.step1, binding.step2, binding.step3)
        val context = binding.root.context

        binding.apply {
            binding.ivPageIcon.setImageResource(page.iconRes)
            // The counter is one-based: the first of four pages passes 1 and 4 to the format
            // string.
            tvPageCounter.text = context.getString(
                R.string.whats_new_feature_counter,
                pageIndex + 1,
                owner.pages.size
            )
            tvPageTitle.setText(page.titleRes)
            tvPageSubtitle.setText(page.subtitleRes)
            stepBindings.forEachIndexed { stepIndex, stepBinding ->
                val step = page.steps.getOrNull(stepIndex)
                // Visibility is set both ways because a recycled holder keeps the previous page's
                // state. A page with two steps hides the third slot.
                stepBinding.root.visibility = if (step != null) View.VISIBLE else View.GONE
                if (step != null) {
                    stepBinding.tvStepNumber.text = "${stepIndex + 1}."
                    stepBinding.tvStepTitle.setText(step.titleRes)
                    stepBinding.tvStepBody.setText(step.bodyRes)
                }
            }

            tvStoreLink.visibility = if (page.showStoreLink) View.VISIBLE else View.GONE
            if (page.showStoreLink) {
                val storeLinkPrefix =
                    context.getString(R.string.whats_new_store_link_prefix)
                val storeLinkAction =
                    context.getString(R.string.whats_new_store_link_action)
                // Builds the prefix, a space, then the action text in the accent color, with the
                // span limited to the action.
                binding.tvStoreLink.text = SpannableStringBuilder()
                    .append(storeLinkPrefix)
                    .append(" ")
                    .append(
                        storeLinkAction,
                        ForegroundColorSpan(
                            ContextCompat.getColor(
                                context,
                                R.color.accent_light_default
                            )
                        ),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                // The click listener is set only when the link is shown, so a recycled holder
                // keeps an old listener on a hidden view.
                binding.tvStoreLink.setOnClickListener { owner.onStoreLinkClick() }
            }
        }
    }
}
