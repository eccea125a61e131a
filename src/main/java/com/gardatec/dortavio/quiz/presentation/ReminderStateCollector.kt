/*
 * Renders each reminder state onto the fragment's views: the device image, the recently added
 * device line, the recommendation question text and the progress overlay.
 */
package com.gardatec.dortavio.quiz.presentation

import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import com.gardatec.dortavio.R
import kotlinx.coroutines.flow.FlowCollector
import dortavio.core.bt.model.DeviceType

class ReminderStateCollector(private val fragment: QuizReminderFragment) : FlowCollector<QuizReminderState> {
    override suspend fun emit(value: QuizReminderState) {
        val hasImage = value.deviceImage != null || value.deviceImageRes != null
        fragment.binding.ivDevice.isVisible = hasImage
        if (hasImage) {
            // Placeholder and error fall back to the camera drawable when no resource is given;
            // when deviceImage is null, Glide has no model to load and shows this drawable
            // instead.
            val deviceType = value.deviceImageRes ?: DeviceType.CAMERA.drawableRes

            Glide.with(fragment.requireContext())
                .load(value.deviceImage)
                .placeholder(deviceType)
                .error(deviceType)
                .override(Target.SIZE_ORIGINAL)
                .into(fragment.binding.ivDevice)
        }

        // A blank but non-null name makes the line visible without setting its text, so it keeps
        // whatever it showed before.
        fragment.binding.tvDeviceAdded.isVisible = value.deviceName != null
        if (!value.deviceName.isNullOrBlank()) {
            fragment.binding.tvDeviceAdded.text = fragment.getString(R.string.quiz_onboarded_recently, value.deviceName)
        }

        // Update recommendation text based on source
        fragment.binding.tvWouldYouLikeRecommendations.text = fragment.getString(
            if (value.recommendationsForApp) {
                R.string.onboarding_would_you_like_to_receive_personalized_recommendations_for_app
            } else {
                R.string.onboarding_would_you_like_to_receive_personalized_recommendations_for_device
            },
        )

        fragment.binding.progressBarLayout.isVisible = value.isLoading
    }
}
