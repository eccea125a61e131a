/*
 * Shows a reward in a bottom sheet and keeps it in step with NewRewardViewModel's rewardState. The
 * sheet is styled and expanded as in the sibling sheets, and then each state goes to a
 * RewardStateCollector. Collection runs only while the view lifecycle is at least STARTED. It is
 * cancelled on stop, restarted on start, and ends with the view's scope.
 */
package dortavio.feature.challenges.fragment

import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

import dortavio.core.vbdelegate.viewBinding
import dortavio.feature.challenges.R
import dortavio.feature.challenges.databinding.FragmentNewRewardBinding
import dortavio.feature.challenges.viewmodel.NewRewardViewModel

@AndroidEntryPoint
class NewRewardFragment : Hilt_NewRewardFragment() {

        internal val binding: FragmentNewRewardBinding by viewBinding(
        FragmentNewRewardBinding::bind
    )

        /**
         * Scoped to this fragment, so the instance outlives view re-creation.
         */
        private val viewModel: NewRewardViewModel by viewModels()

        override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
        ): View = inflater.inflate(R.layout.fragment_new_reward, container, false)

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

            (view.parent as? View)?.apply {
            backgroundTintMode = PorterDuff.Mode.CLEAR
            val bgColor = ContextCompat.getColor(
                requireContext(), R.color.background_primary
            )
            backgroundTintList = ColorStateList.valueOf(bgColor)
            setBackgroundColor(bgColor)
        }

            (dialog as? BottomSheetDialog)?.behavior?.apply {
            isFitToContents = false
            skipCollapsed = true
            state = BottomSheetBehavior.STATE_EXPANDED
        }

            binding.buttonClose.setOnClickListener { dismiss() }

            // The view lifecycle, not the fragment's, is used so that collection ends when the
            // view and its binding are destroyed.
            viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each emitted state goes to a collector built around this fragment.
                viewModel.rewardState.collect(RewardStateCollector(this@NewRewardFragment))
            }
        }
    }

        companion object
}
