/*
 * Dispatches clicks from the map screen's buttons. One listener class serves many views, and each
 * instance is fixed to an integer action code when it is built. onClick switches on that code and
 * does one of the following: calls the map controller, sends an event through the fragment's view
 * model, launches a coroutine in the view model scope, shows a dialog, or asks the hosting
 * activity to navigate or retry. Any code outside 0 to 10 falls into the else branch, which
 * recenters exactly as code 0 does.
 */
package com.gardatec.maps.presentation.fragments

import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.viewModelScope
import app.mapui.event.PauseEvent
import app.mapui.event.ResumeEvent
import app.mapui.event.RetryEvent
import app.mapui.event.ToggleTrafficEvent
import app.resources7.AppColors
import kotlinx.coroutines.launch
import dortavio.core.ui.base.BaseActivity
import com.gardatec.maps.presentation.viewmodel.EmitSharedEventCoroutine
import com.gardatec.subscriptions.presentation.TryPremiumFragment

class ClickHandler(
    private val fragment: MapFragment,
    private val action: Int,
): View.OnClickListener {
    override fun onClick(v: View) {
        val mapFragment = fragment
        when (action) {
            0 -> mapFragment.viewModel.mapController.recenter()
            1 -> {
                val viewModel = mapFragment.viewModel
                // The emission suspends, so it runs in viewModelScope. The click handler returns
                // at once, and the work is cancelled when the view model is cleared.
                viewModel.viewModelScope.launch { EmitSharedEventCoroutine(viewModel)() }
            }
            2 -> {
                // Toggle the button tray, then swap the expand button's icon and background colors
                val expandButtons: View = mapFragment.binding.expandButtons
                // The new visibility is the negation of the current one. A VISIBLE tray is hidden,
                // and a GONE or INVISIBLE tray is shown; the isVisible setter uses GONE for false.
                val isButtonTrayVisible = (mapFragment.binding.expandButtons.visibility == View.VISIBLE).not()
                expandButtons.isVisible = isButtonTrayVisible

                val baseColor: Int = ContextCompat.getColor(
                    mapFragment.requireContext(),
                    AppColors.background_primary
                )
                val invertedColor: Int = ContextCompat.getColor(
                    mapFragment.requireContext(),
                    AppColors.black_coral
                )

                // This value is read back after the assignment above, so it equals
                // isButtonTrayVisible. With the tray open, the icon takes the base color on an
                // inverted background; with it closed, the two colors swap.
                val isVisible = mapFragment.binding.expandButtons.isVisible
                val iconColor: Int = if (isVisible) baseColor else invertedColor

                // SRC_IN keeps the icon's shape but replaces its pixels with iconColor.
                mapFragment.binding.buttonExpand.setColorFilter(iconColor, PorterDuff.Mode.SRC_IN)

                val bgTint: Int = if (isVisible) invertedColor else baseColor

                mapFragment.binding.buttonExpand.backgroundTintList = ColorStateList.valueOf(bgTint)
            }

            3 -> mapFragment.viewModel.dispatchEvent(PauseEvent)
            4 -> mapFragment.viewModel.dispatchEvent(ResumeEvent)
            5 -> {
                // Codes 5 and 6 both send RetryEvent. Only code 5 also calls onRetry on the
                // hosting activity, and it skips that call if the activity is not a BaseActivity.
                mapFragment.viewModel.dispatchEvent(RetryEvent)
                (mapFragment.activity as? BaseActivity<*, *>)?.onRetry()
            }

            6 -> mapFragment.viewModel.dispatchEvent(RetryEvent)
            // The dialog goes through childFragmentManager with a null tag, so this fragment owns
            // it.
            7 -> AddScoutAlertFragment().show(mapFragment.childFragmentManager, null)
            8 -> mapFragment.viewModel.dispatchEvent(ToggleTrafficEvent)
            9 -> {
                (mapFragment.activity as? BaseActivity<*, *>)?.navigateTo(TryPremiumFragment(), null)
            }
            10 -> {
                // When getMuteCheckBox returns null, this click does nothing.
                mapFragment.getMuteCheckBox()?.let {
                    mapFragment.showAudioModePopup(it, fromMenu = false)
                }
            }

            else -> {
                val viewModel = mapFragment.viewModel
                viewModel.mapController.recenter()
            }
        }
    }
}
