/*
 * Final onboarding screen. It hides the activity's app bar and its line, sends OnResume from the
 * start button, and opens ChallengesWelcomeFragment as a dialog from the awards link. It renders
 * view-model state through SuccessStateCollector while the view is at least STARTED. For a
 * selected camera the collector calls replaceCapabilitiesJob, which cancels the previous
 * capabilities coroutine before launching the next.
 */
package com.gardatec.dortavio.onboarding.presentation.screens

import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.gardatec.dortavio.R
import com.gardatec.dortavio.databinding.FragmentOnboardingSuccessBinding
import com.gardatec.dortavio.onboarding.presentation.viewmodel.OnboardingViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.setup.events.OnResume
import dortavio.core.bt.model.DSDevice
import dortavio.feature.challenges.fragment.ChallengesWelcomeFragment
import dortavio.core.ui.base.BaseFragment
import dortavio.core.vbdelegate.viewBinding

class OnboardingSuccessFragment : BaseFragment(R.layout.fragment_onboarding_success) {
    val binding by viewBinding(FragmentOnboardingSuccessBinding::bind)
    val viewModel by activityViewModels<OnboardingViewModel>()

    /**
     * Keeps the latest capabilities coroutine so the next state can cancel it; because it runs in
     * the view's lifecycleScope, it also ends with the view.
     */
    private var capabilitiesJob: Job? = null

    override fun getTitle(): String = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // These bars belong to the activity, so they stay hidden after this fragment leaves unless
        // another screen shows them again.
        activity?.findViewById<View>(R.id.appBarLayout)?.isGone = true
        activity?.findViewById<View>(R.id.appBarLine)?.isGone = true

        binding.buttonStart.setOnClickListener {
            viewModel.onEvent(OnResume.INSTANCE)
        }

        // The awards link tells how else awards are earned.
        binding.tvHowElseGetAwards.setOnClickListener {
            ChallengesWelcomeFragment().show(parentFragmentManager, null)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle starts a fresh collection each time the view reaches STARTED and
            // cancels it on stop, passing that run's scope to the collector.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.viewState.collect(SuccessStateCollector(this@OnboardingSuccessFragment, this))
            }
        }
    }

    companion object {
        // Cancels the running capabilities job and starts a new one for the given device
        @JvmStatic
        fun replaceCapabilitiesJob(fragment: OnboardingSuccessFragment, device: DSDevice?) {
            fragment.capabilitiesJob?.cancel()
            // viewLifecycleOwner throws if the fragment has no view, so this must be called only
            // while the view exists.
            fragment.capabilitiesJob = fragment.viewLifecycleOwner.lifecycleScope.launch {
                collectTimeSyncCapabilities(fragment, device)
            }
        }
    }
}
