/*
 * A question screen with two buttons, each of which sends one event to the onboarding view model
 * shared with the host activity; the screen keeps no state of its own and does no navigation
 * itself.
 */
package com.gardatec.dortavio.onboarding.presentation.screens

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import app.setup.events.OnPause
import app.setup.events.OnSkip
import com.gardatec.dortavio.R
import com.gardatec.dortavio.databinding.FragmentOnboardingHotspotQuestionBinding
import com.gardatec.dortavio.onboarding.presentation.viewmodel.OnboardingViewModel
import dortavio.core.ui.base.BaseFragment
import dortavio.core.vbdelegate.viewBinding

class OnboardingHotspotQuestionFragment :
    BaseFragment(R.layout.fragment_onboarding_hotspot_question) {

    private val binding by viewBinding(FragmentOnboardingHotspotQuestionBinding::bind)
    /**
     * activityViewModels gives the instance scoped to the host activity, the same one the other
     * onboarding screens get through the same delegate.
     */
    private val viewModel: OnboardingViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // "Yes" goes on to the hotspot setup. "No" skips it.
        binding.buttonYes.setOnClickListener {
            // Sends OnPause, the same event the status screen's setup button sends.
            viewModel.onEvent(OnPause.INSTANCE)
        }
        binding.buttonNo.setOnClickListener {
            viewModel.onEvent(OnSkip.INSTANCE)
        }
    }

    /**
     * Uses the same title string as the setup and status screens.
     */
    override fun getTitle(): String = getString(R.string.onboarding_hotspot_setup_title)
}
