/*
 * Draws one OnboardingViewState onto OnboardingSuccessFragment: the device icon, the added-device
 * sentence, and the first award if there is one. When a camera is selected, it looks up the device
 * by address in the view model and passes it to replaceCapabilitiesJob. Every emission goes
 * through the same steps, so repeated states redo all of them.
 */
package com.gardatec.dortavio.onboarding.presentation.screens

import dortavio.feature.challenges.model.Award
import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.bumptech.glide.request.target.Target
import com.gardatec.dortavio.R
import com.gardatec.dortavio.onboarding.presentation.viewmodel.OnboardingViewState
import app.helpers.AppUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import com.gardatec.dortavio.model.DashCamera

class SuccessStateCollector(private val fragment: OnboardingSuccessFragment, private val scope: CoroutineScope) : FlowCollector<OnboardingViewState> {
    @SuppressLint("SetTextI18n")
    override suspend fun emit(value: OnboardingViewState) {
        val s = value

        // The camera type's drawable is used first; with no selected camera it falls back to the
        // generic camera icon.
        val deviceResId = s.selectedCamera?.deviceType?.drawableRes ?: R.drawable.ic_onboarding_type_camera

        // update icon when state contains iconUrl
        if (!s.cameraIconUrl.isNullOrBlank()) {
            // The same resource serves as placeholder and as error image, so a failed URL load
            // still shows a device icon; SIZE_ORIGINAL loads the image at its own size.
            Glide.with(fragment.requireContext())
                .load(s.cameraIconUrl)
                .placeholder(deviceResId)
                .error(deviceResId)
                .override(Target.SIZE_ORIGINAL)
                .into(fragment.binding.ivDevice)
        } else {
            // fallback to local resource
            fragment.binding.ivDevice.setImageResource(deviceResId)
        }

        // update texts
        val desc1 = fragment.getString(R.string.onboarding_success_desc1)
        val alias = s.cameraAlias // dynamic alias
        val desc2 = fragment.getString(R.string.onboarding_success_desc2)
        // The three parts are joined with single spaces; for example "A", "B" and "C" give "A B
        // C".
        val text = "$desc1 $alias $desc2"
        fragment.binding.tvDeviceAdded.text = text

        s.selectedCamera?.let { cam: DashCamera ->
            val identifier = cam.deviceAddress
            // This runs on every emission that has a camera, so the capabilities job is cancelled
            // and relaunched even when the address has not changed.
            OnboardingSuccessFragment.replaceCapabilitiesJob(fragment, fragment.viewModel.findDeviceByAddress(identifier))
        }

        // Only the first award is shown; a null or empty list falls through to the run branch,
        // which hides the layout.
        s.awards?.firstOrNull()?.let { awardEntity: Award ->
            fragment.binding.awardLayout.isVisible = true
            fragment.binding.tvAwardName.text = awardEntity.title
            fragment.binding.tvDsCoins.text = awardEntity.points.toString()


            // Captured so the failure callback can hide the whole award block, not just the image.
            val awardLayout = fragment.binding.awardLayout
            Glide.with(fragment.binding.root.context)
                    .load(awardEntity.getImageUrl(AppUtils.isDarkMode(fragment.binding.root.context)))
                    .into(object : DrawableImageViewTarget(fragment.binding.ivAward) {
                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            super.onLoadFailed(errorDrawable)
                            // A failed image load hides the award even though its name and points
                            // were already filled in.
                            awardLayout.isVisible = false
                        }
                    })

        } ?: run {
            fragment.binding.awardLayout.isVisible = false
        }


    }
}
