/*
 * Turns four choices into two events on the view model shared with the host activity. Having a
 * device, a detector or a dash camera sends OnClickSubmit, and having no device sends
 * OnClickCancel.
 */
package com.gardatec.dortavio.onboarding.presentation.screens

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.gardatec.dortavio.R
import com.gardatec.dortavio.databinding.FragmentOnboardingChooseDeviceBinding
import com.gardatec.dortavio.onboarding.presentation.viewmodel.OnboardingViewModel
import app.setup.events.OnClickCancel
import app.setup.events.OnClickSubmit
import dortavio.core.ui.base.BaseFragment
import dortavio.core.vbdelegate.viewBinding

class OnboardingChooseDeviceFragment : BaseFragment(R.layout.fragment_onboarding_choose_device) {

    private val viewModel by activityViewModels<OnboardingViewModel>()

    private val binding by viewBinding(FragmentOnboardingChooseDeviceBinding::bind)

    /**
     * This step gives an empty title.
     */
    override fun getTitle(): String = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Submit and cancel are the only signals sent, so the view model can tell which branch was
        // taken but not which device type was picked.
        binding.txtHasDevice.setOnClickListener { viewModel.onEvent(OnClickSubmit.INSTANCE) }
        binding.txtNoDevice.setOnClickListener { viewModel.onEvent(OnClickCancel.INSTANCE) }
        // Choosing a detector or a dash camera starts the same device search.
        binding.txtDetector.setOnClickListener { viewModel.onEvent(OnClickSubmit.INSTANCE) }
        binding.txtDashCamera.setOnClickListener { viewModel.onEvent(OnClickSubmit.INSTANCE) }
    }
}
