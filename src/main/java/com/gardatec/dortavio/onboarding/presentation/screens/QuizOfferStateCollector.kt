/*
 * Renders each emitted onboarding state on the quiz offer screen by switching between the
 * added-device and no-device congratulation blocks. When a camera is selected, it also picks the
 * recommendation prompt by device type, loads the device image, and fills or hides the
 * device-added text. Otherwise only the visibility of the two blocks changes.
 */
package com.gardatec.dortavio.onboarding.presentation.screens

import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target.SIZE_ORIGINAL
import com.gardatec.dortavio.R
import com.gardatec.dortavio.onboarding.presentation.viewmodel.OnboardingViewState
import kotlinx.coroutines.flow.FlowCollector
import dortavio.core.bt.model.DeviceType

/**
 * Shows either the added device or the no-device congratulation block for each emitted state.
 */
class QuizOfferStateCollector(
    private val fragment: OnboardingQuizOfferFragment,
) : FlowCollector<OnboardingViewState> {
    override suspend fun emit(state: OnboardingViewState) {
        if (state.selectedCamera != null) {
            // Only DeviceType.CAMERA gets the app wording; every other device type gets the device
            // wording.
            fragment.binding.tvWouldYouLikeRecommendations.text =
                if (state.selectedCamera.deviceType == DeviceType.CAMERA) {
                    fragment.getString(R.string.onboarding_would_you_like_to_receive_personalized_recommendations_for_app)
                } else {
                    fragment.getString(R.string.onboarding_would_you_like_to_receive_personalized_recommendations_for_device)
                }
            fragment.binding.clCongratsDevice.visibility = View.VISIBLE
            fragment.binding.clCongratsNoDevice.visibility = View.GONE
            // The type's drawable is Glide's placeholder and error image, and it is set directly
            // when there is no URL.
            val fallbackResId = state.selectedCamera.deviceType.drawableRes
            // Null, empty and whitespace-only URLs all skip Glide. SIZE_ORIGINAL makes Glide load
            // the image at its own pixel size rather than the ImageView's size.
            if (!state.cameraIconUrl.isNullOrBlank()) {
                Glide
                    .with(fragment.requireContext())
                    .load(state.cameraIconUrl)
                    .placeholder(fallbackResId)
                    .error(fallbackResId)
                    .override(SIZE_ORIGINAL)
                    .into(fragment.binding.ivDevice)
            } else {
                fragment.binding.ivDevice.setImageResource(fallbackResId)
            }
            // Hide congratulation message for first time onboarding sessions
            if (state.isFirstOnboarding) {
                fragment.binding.tvCongratulations.visibility = View.GONE
                fragment.binding.tvDeviceAdded.visibility = View.GONE
            } else {
                // The text is desc1, alias and desc2 joined by single spaces; for alias "Garage"
                // it reads desc1 + " Garage " + desc2.
                fragment.binding.tvDeviceAdded.text =
                    "${fragment.getString(R.string.onboarding_success_desc1)} ${state.cameraAlias} ${fragment.getString(R.string.onboarding_success_desc2)}"
            }
        } else {
            fragment.binding.clCongratsDevice.visibility = View.GONE
            fragment.binding.clCongratsNoDevice.visibility = View.VISIBLE
        }
    }
}
