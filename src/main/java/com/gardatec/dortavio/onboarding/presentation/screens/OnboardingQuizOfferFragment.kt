/*
 * Screen that asks whether the user wants a quiz. It sends the answer to the activity-shared
 * OnboardingViewModel as OnQuizOfferDecision. The fragment does no navigation itself; what happens
 * next depends on how the view model handles that event.
 */
package com.gardatec.dortavio.onboarding.presentation.screens

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.gardatec.dortavio.R
import com.gardatec.dortavio.databinding.FragmentOnboardingQuizOfferBinding
import com.gardatec.dortavio.onboarding.presentation.viewmodel.OnboardingViewModel
import events.OnQuizOfferDecision
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import dortavio.core.ui.base.BaseFragment
import dortavio.core.vbdelegate.viewBinding

class OnboardingQuizOfferFragment : BaseFragment(R.layout.fragment_onboarding_quiz_offer) {

    val binding by viewBinding(FragmentOnboardingQuizOfferBinding::bind)
    /**
     * activityViewModels returns the instance held by the activity, so the decision reaches the
     * same view model the other onboarding screens use.
     */
    val viewModel: OnboardingViewModel by activityViewModels()

    override fun getTitle(): String = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.state.collectLatest {
            }
        }

        // Both choices send the same event type, and only the boolean flag differs.
        binding.txtYesQuiz.setOnClickListener {
            viewModel.onEvent(OnQuizOfferDecision(true))
        }

        binding.txtNoQuiz.setOnClickListener {
            viewModel.onEvent(OnQuizOfferDecision(false))
        }
    }
}
