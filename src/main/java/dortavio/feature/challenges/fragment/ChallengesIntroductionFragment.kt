/*
 * Shows an introductory carousel in a bottom sheet. The sheet opens fully expanded on a solid
 * background, and five layouts are paged through a ViewPager2 with tab dots that follow the page.
 * Next moves forward one page, while Skip and Start Playing both dismiss the sheet. A page-change
 * callback swaps the buttons so that only Start Playing shows on the last page.
 */
package dortavio.feature.challenges.fragment

import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayoutMediator

import dagger.hilt.android.AndroidEntryPoint

import kotlin.math.abs

import dortavio.core.vbdelegate.viewBinding
import dortavio.feature.challenges.R
import dortavio.feature.challenges.adapter.NestedLayoutAdapter
import dortavio.feature.challenges.databinding.FragmentChallengesIntroductionBinding
import dortavio.feature.challenges.viewmodel.ChallengesIntroductionViewModel

@AndroidEntryPoint
class ChallengesIntroductionFragment : HiltRewardSheetBase() {

    /**
     * Bound with the generated bind function, so it needs the layout inflated in onCreateView.
     */
    private val binding: FragmentChallengesIntroductionBinding by viewBinding(
        FragmentChallengesIntroductionBinding::bind
    )

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_challenges_introduction, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Result is unused; the call only makes sure the view model exists for this fragment.
        ViewModelProvider(this).get(ChallengesIntroductionViewModel::class.java)

        (view.parent as? View)?.apply {
            // The parent view gets the primary background colour as both tint and plain
            // background.
            backgroundTintMode = PorterDuff.Mode.CLEAR
            backgroundTintList =
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.background_primary
                    )
                )
            setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.background_primary
                )
            )
        }
        (dialog as? BottomSheetDialog)?.behavior?.apply {
            // With fit-to-contents off and skipCollapsed on, the sheet opens at full height, and
            // dragging it down hides it instead of stopping at a collapsed height.
            isFitToContents = false
            skipCollapsed = true
            state = BottomSheetBehavior.STATE_EXPANDED
        }

        // List order is page order. Its size (five) sets where Next stops and which index counts
        // as last.
        val layouts = listOf(
            R.layout.fragment_challenges_carousel_2,
            R.layout.fragment_challenges_carousel_3,
            R.layout.fragment_challenges_carousel_4,
            R.layout.fragment_challenges_carousel_5,
            R.layout.fragment_challenges_carousel_7
        )
        val adapter = NestedLayoutAdapter(layouts)
        binding.pagerCarousel.adapter = adapter

        // Scale is 1.0 for the centred page (position 0) and 0.5 one page away (±1). At ±0.5,
        // abs(0.5 - 1) / 2 + 0.5 gives 0.75.
        binding.pagerCarousel.setPageTransformer { page, position ->
            val scale = abs(abs(position) - 1) / 2 + 0.5f
            page.scaleX = scale
            page.scaleY = scale
        }

        // The empty configuration lambda leaves the tabs untitled, so the mediator only keeps the
        // dots in step with the pager.
        TabLayoutMediator(binding.tabDotsCarousel, binding.pagerCarousel) { _, _ -> }.attach()

        binding.btnNext.setOnClickListener {
            val next = binding.pagerCarousel.currentItem + 1
            // This guard stops Next at index 4 even if the button were still visible.
            if (next < adapter.itemCount) binding.pagerCarousel.currentItem = next
        }
        binding.btnSkip.setOnClickListener { dismiss() }
        binding.btnStartPlaying.setOnClickListener { dismiss() }

        binding.pagerCarousel.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // With five layouts, position 4 is last.
                val last = position == adapter.itemCount - 1
                binding.btnNext.isVisible = !last
                binding.btnSkip.isVisible = !last
                binding.btnStartPlaying.isVisible = last
            }
        })
    }
}
