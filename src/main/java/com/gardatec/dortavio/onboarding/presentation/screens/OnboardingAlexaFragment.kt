package com.gardatec.dortavio.onboarding.presentation.screens

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.gardatec.dortavio.R
import com.gardatec.dortavio.databinding.FragmentOnboardingAlexaBinding
import com.gardatec.dortavio.onboarding.presentation.viewmodel.OnboardingViewModel
import app.setup.events.OnClickCancel
import kotlinx.coroutines.launch
import dortavio.core.ui.base.BaseFragment
import dortavio.core.ui.utils.TextViewUtils
import dortavio.core.vbdelegate.viewBinding

class OnboardingAlexaFragment : BaseFragment(R.layout.fragment_onboarding_alexa) {

    val viewModel by activityViewModels<OnboardingViewModel>()
    private val binding by viewBinding(FragmentOnboardingAlexaBinding::bind)
    override fun getTitle(): String = getString(R.string.amazon_alexa)

    private fun openAlexaAppStore() {
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=com.amazon.dee.app")
                )
            )
        } catch (e: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=com.amazon.dee.app")
                )
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            with(TextViewUtils) {
                // Each of the four description strings fills one heading-and-body row.
                alexa1.setHeadingAndBody(R.string.onboarding_alexa_things_desc1)
                alexa2.setHeadingAndBody(R.string.onboarding_alexa_things_desc2)
                alexa3.setHeadingAndBody(R.string.onboarding_alexa_things_desc3)
                alexa4.setHeadingAndBody(R.string.onboarding_alexa_things_desc4)
            }
        }
        // "Not now" only reports cancel; the view model decides where that leads.
        binding.buttonNotNow.setOnClickListener {
            viewModel.onEvent(OnClickCancel)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            with(viewLifecycleOwner.lifecycle) {
                // CREATED keeps collecting while the screen is stopped, not only while it is
                // visible. Collection ends with the view lifecycle.
                repeatOnLifecycle(Lifecycle.State.CREATED) {
                    viewModel.alexaNavEvent.collect {
                        when (it) {
                            is NavigateBack -> {
                                findNavController().popBackStack()
                            }

                            is NavigateNext -> {
                                // Navigates only while still on the Alexa destination, so a
                                // repeated NavigateNext after leaving it does nothing.
                                if (findNavController().currentDestination?.id == R.id.onboarding_alexa) {
                                    findNavController().safeNavigate(
                                        R.id.action_onboarding_alexa_to_my_devices
                                    )
                                }
                            }

                            is NavigateTo -> {
                                try {
                                    findNavController().safeNavigate(
                                        it.actionId
                                    )
                                } catch (_: Exception) {
                                }
                            }

                            OpenAlexaStore -> {
                                openAlexaAppStore()
                            }
                        }
                    }
                }
            }
        }
    }
}
