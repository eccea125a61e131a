/*
 * Timed scanning screen. When its view is created it sends OnConfirm to the shared
 * OnboardingViewModel and runs a progress bar for the view model's Bluetooth scan interval. It
 * leaves for the success screen once the state holds a selected camera and is no longer loading. A
 * SearchingAnimationListener is attached to handle the end of the run. Cancel navigates up, and
 * when the view is destroyed the animator loses its listeners and is cancelled.
 */
package com.gardatec.dortavio.onboarding.presentation.screens

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.gardatec.dortavio.R
import com.gardatec.dortavio.databinding.FragmentOnboardingSearchingBinding
import com.gardatec.dortavio.onboarding.presentation.viewmodel.OnboardingViewModel
import app.setup.events.OnConfirm
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import dortavio.core.ui.base.BaseFragment
import dortavio.core.vbdelegate.viewBinding

@AndroidEntryPoint
class OnboardingSearchingFragment : OnboardingSearchingHiltBase() {
    private val binding by viewBinding(FragmentOnboardingSearchingBinding::bind)
    val viewModel by activityViewModels<OnboardingViewModel>()
    /**
     * Held so onDestroyView can stop it; it stays null until onViewCreated runs.
     */
    private var progressAnimator: ObjectAnimator? = null
    override fun getTitle(): String = getString(R.string.onboarding_scanning_status_title)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.buttonCancel.setOnClickListener {
            findNavController().navigateUp()
        }

        // This is sent each time the view is created, including when the view is recreated.
        viewModel.onEvent(OnConfirm.INSTANCE)

        // Animate progress from 0 to 10000
        progressAnimator = ObjectAnimator.ofInt(binding.progressBarSearching, "progress", 0, 10000).apply {
            // Progress reaches 10000 exactly when the scan interval ends, because the linear
            // interpolator spreads the range evenly over that duration.
            duration = viewModel.getBluetoothScanIntervalMillis()
            interpolator = LinearInterpolator()

            start()
            // At the end of the search time the view model decides between found and not found.
            addListener(SearchingAnimationListener(this@OnboardingSearchingFragment))
        }


        viewLifecycleOwner.lifecycleScope.launch {
            // flowWithLifecycle collects only while the fragment is STARTED, so no navigation is
            // attempted while it is stopped.
            viewModel.viewState
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collectLatest { state ->
                    state.selectedCamera?.let {
                        // A selected camera is not enough on its own; navigation waits until
                        // loading has finished.
                        if (!state.isLoading) {
                            findNavController().navigate(R.id.action_scanning_to_scanSuccess)
                        }
                    }
                }
        }
    }

    fun cancelProgressAnimator() {
        progressAnimator?.apply {
            // Listeners are removed first because cancel() fires their cancel and end callbacks,
            // which would otherwise run while the view is being torn down.
            removeAllListeners()
            cancel()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        cancelProgressAnimator()
    }
}
