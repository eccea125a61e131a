/*
 * Offers two troubleshooting guides and a retry after a search finds no device. Both guides open
 * TroubleShootingActivity with a KEY_SCREEN extra naming the route, and both go through one
 * launcher. When that activity returns SEARCH_AGAIN under TroubleshootingResult.KEY, the fragment
 * sends OnClickSubmit, the same event the search-again button sends.
 */
package com.gardatec.dortavio.onboarding.presentation.screens

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import com.gardatec.dortavio.R
import com.gardatec.dortavio.databinding.FragmentOnboardingDeviceNotFoundBinding
import com.gardatec.dortavio.onboarding.TroubleShootingActivity
import com.gardatec.dortavio.onboarding.presentation.model.TroubleshootingResult
import com.gardatec.dortavio.onboarding.presentation.viewmodel.OnboardingViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.setup.events.OnClickSubmit
import dortavio.core.vbdelegate.viewBinding

@AndroidEntryPoint
class OnboardingDeviceNotFoundFragment : OnboardingDeviceNotFoundHiltBase() {

    private val binding by viewBinding(FragmentOnboardingDeviceNotFoundBinding::bind)

    private val viewModel by activityViewModels<OnboardingViewModel>()

    override fun getTitle(): String = getString(R.string.onboarding_no_devices_found_title)


    /**
     * Registered as a field so it exists before the fragment starts; any result other than
     * SEARCH_AGAIN is ignored.
     */
    private val troubleshootingActivityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.data?.getSerializableExtra(TroubleshootingResult.KEY) == TroubleshootingResult.SEARCH_AGAIN) {
            viewModel.onEvent(OnClickSubmit.INSTANCE)
        }
    }

    /**
     * The two routes differ only in the KEY_SCREEN string value.
     */
    private fun launchRebootTroubleshooting() {
        troubleshootingActivityResultLauncher.launch(
            Intent(requireContext(), TroubleShootingActivity::class.java).putExtra(
                "KEY_SCREEN", "ROUTE_REBOOT"
            )
        )
    }

    private fun launchUnpairTroubleshooting() {
        troubleshootingActivityResultLauncher.launch(
            Intent(requireContext(), TroubleShootingActivity::class.java).putExtra(
                "KEY_SCREEN", "ROUTE_UNPAIR"
            )
        )
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.buttonHowCanReboot.setOnClickListener {
            launchRebootTroubleshooting()
        }
        binding.buttonCheckBtConnection.setOnClickListener {
            launchUnpairTroubleshooting()
        }
        // Retries directly, skipping the troubleshooting screens.
        binding.buttonSearchAgain.setOnClickListener {
            viewModel.onEvent(OnClickSubmit.INSTANCE)
        }
    }
}
