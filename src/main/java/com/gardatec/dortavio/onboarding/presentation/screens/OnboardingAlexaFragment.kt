/*
 * Shows the Alexa onboarding step, with four headed text blocks, a skip button and a get-started
 * button. Skip sends OnClickCancel. Get started reads the selected camera from the view model
 * shared with the host activity and opens the Alexa app on a URI built from ALEXA_URI plus the
 * camera's serial number. Without a camera or the app, it opens the Alexa store page instead.
 * Either way it then sends OnLoading, without waiting for anything to come back from the activity
 * it started.
 */
package com.gardatec.dortavio.onboarding.presentation.screens

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.gardatec.dortavio.R
import com.gardatec.dortavio.databinding.FragmentOnboardingAlexaBinding
import com.gardatec.dortavio.onboarding.presentation.viewmodel.OnboardingViewModel
import app.setup.events.OnClickCancel
import app.setup.events.OnLoading
import dortavio.core.ui.base.BaseFragment
import dortavio.core.ui.utils.HtmlTextUtils
import dortavio.core.vbdelegate.viewBinding

class OnboardingAlexaFragment : BaseFragment(R.layout.fragment_onboarding_alexa) {

    val viewModel by activityViewModels<OnboardingViewModel>()
    private val binding by viewBinding(FragmentOnboardingAlexaBinding::bind)
    override fun getTitle(): String = getString(R.string.amazon_alexa)

    /**
     * The market: scheme is tried first, and the web page of the same listing is used when no
     * installed app handles that scheme.
     */
    fun openAlexaAppStore() {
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
            with(HtmlTextUtils) {
                setHeadingAndBody(alexa1, R.string.onboarding_alexa_things_desc1)
                setHeadingAndBody(alexa2, R.string.onboarding_alexa_things_desc2)
                setHeadingAndBody(alexa3, R.string.onboarding_alexa_things_desc3)
                setHeadingAndBody(alexa4, R.string.onboarding_alexa_things_desc4)
            }
        }
        binding.buttonNotNow.setOnClickListener {
            viewModel.onEvent(OnClickCancel.INSTANCE)
        }
        // Get started opens the camera's Alexa settings in the Alexa app (the app's store page
        // when it is missing or no camera is selected), then goes on.
        binding.buttonGetStarted.setOnClickListener {
            // The state is read once at click time, so a camera chosen earlier in the flow is the
            // one used here.
            val camera = viewModel.viewState.value.selectedCamera
            // getLaunchIntentForPackage returning null is taken to mean the Alexa app cannot be
            // launched, which sends the user to the store.
            if (camera == null || requireActivity().packageManager.getLaunchIntentForPackage(OnboardingViewModel.ALEXA_APP_PACKAGE_NAME) == null) {
                openAlexaAppStore()
            } else {
                // setPackage keeps the view intent from being offered to any app other than Alexa.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(OnboardingViewModel.ALEXA_URI + camera.serialNo))
                    .setPackage(OnboardingViewModel.ALEXA_APP_PACKAGE_NAME))
            }
            // Sent in both branches right after startActivity, so the flow moves on whether or not
            // the user finishes anything in Alexa.
            viewModel.onEvent(OnLoading.INSTANCE)
        }
    }
}
