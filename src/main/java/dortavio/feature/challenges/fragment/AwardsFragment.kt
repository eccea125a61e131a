/*
 * Shows an awards grid whose layout depends on viewModel.screenType. The MY type gets three
 * columns, grid spacing with edge spacing, and a title. Any other type gets two columns,
 * GridSpanSizeLookup, end spacing and vertical padding. newInstance stores the type in the
 * arguments, but this class reads the type only through the view model. The state is collected
 * while the view is at least STARTED through AwardsStateCollector, and the error view's button
 * runs AwardsAdapterLambda.
 */
package dortavio.feature.challenges.fragment

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import dortavio.core.ui.view.GridSpacingItemDecoration
import dortavio.core.ui.view.SpacingItemDecoration
import dortavio.core.vbdelegate.viewBinding
import dortavio.feature.challenges.R
import dortavio.feature.challenges.adapter.AwardsAdapter
import dortavio.feature.challenges.databinding.FragmentAwardsBinding
import dortavio.feature.challenges.model.AwardsScreenType
import dortavio.feature.challenges.viewmodel.AwardsViewModel

@AndroidEntryPoint
class AwardsFragment : HiltGridFragmentBase(R.layout.fragment_awards) {

    internal val binding: FragmentAwardsBinding by viewBinding(FragmentAwardsBinding::bind)

    internal val viewModel: AwardsViewModel by viewModels()

    /**
     * This is lazy, so it is built on first use in onViewCreated and then kept across view
     * recreation. The cast throws if the produced object is not an AwardsAdapter.
     */
    val adapter: AwardsAdapter by lazy {
        AwardsAdapterLambda(this, 1)() as AwardsAdapter
    }

    companion object {
        private const val SPAN_AWARDS = 2
        private const val SPAN_MY_AWARDS = 3

        /**
         * bundleOf throws IllegalArgumentException for a value type it cannot put in a Bundle.
         */
        fun newInstance(screenType: AwardsScreenType) = AwardsFragment().apply {
            arguments = bundleOf("KEY_AWARDS_SCREEN_TYPE" to screenType)
        }
    }

    override fun isShouldSetTitle(): Boolean {
        return viewModel.screenType == AwardsScreenType.MY
    }

    override fun getTitle(): String {
        // Other screen types get an empty title, and isShouldSetTitle is false for them anyway.
        return if (viewModel.screenType == AwardsScreenType.MY)
            getString(R.string.my_achievements_my_awards)
        else
            ""
    }

    override fun onDestroyView() {
        binding.rvAwards.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // For example, MY gives 3 spans and GridSpacingItemDecoration, while any other type gives
        // 2 spans and SpacingItemDecoration.
        val isMy = viewModel.screenType == AwardsScreenType.MY
        val spanCount = if (isMy) SPAN_MY_AWARDS else SPAN_AWARDS

        binding.rvAwards.layoutManager = GridLayoutManager(
            binding.root.context,
            spanCount,
        ).apply {
            // The span lookup is installed only for the two-column layout; the MY grid uses the
            // default of one span per item.
            if (!isMy) {
                spanSizeLookup = GridSpanSizeLookup(this@AwardsFragment)
            }
        }
        binding.rvAwards.adapter = adapter

        // getDimension returns pixels as a float, and toInt truncates it, so 42.0f becomes 42.
        val padding =
            binding.root.context.resources
                .getDimension(R.dimen.size_16dp)
                .toInt()

        // Each onViewCreated gets a fresh RecyclerView, so decorations are not stacked across view
        // recreations.
        binding.rvAwards.addItemDecoration(
            if (isMy) {
                GridSpacingItemDecoration(
                    spanCount = SPAN_MY_AWARDS,
                    vSpacing = binding.root.context.resources
                        .getDimension(R.dimen.size_3dp).toInt(),
                ).apply {
                    setEdgeSpacing(padding)
                }
            } else {
                SpacingItemDecoration(endSpacing = padding)
            },
        )

        // The two-column layout gets top and bottom padding here, while the MY grid gets its outer
        // spacing from setEdgeSpacing.
        if (!isMy) {
            binding.rvAwards.setPaddingRelative(0, padding, 0, padding)
        }

        // The error view is configured up front; whether it is shown is left to the state
        // collector.
        binding.errorView.showError(
            titleResId = R.string.my_achievements_error_title,
            textResId = R.string.my_achievements_error_text,
            buttonTextResId = R.string.my_achievements_error_button,
            buttonAction = {
                AwardsAdapterLambda(this, 0)()
            },
        )

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and restarted from a new
            // collect when it returns.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect(AwardsStateCollector(this@AwardsFragment))
            }
        }
    }
}
