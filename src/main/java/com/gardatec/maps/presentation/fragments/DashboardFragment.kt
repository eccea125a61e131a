/*
 * Shows the current speed and speed limit on a speedometer view, fed from the view model's
 * viewState flow. Collection starts in onViewCreated on the view lifecycle scope, so it stops when
 * the view is destroyed. updateSpeedometer skips all work while the fragment is hidden, and
 * onHiddenChanged re-applies the latest state when it is shown again, so values emitted while
 * hidden are not lost.
 */
package com.gardatec.maps.presentation.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.gardatec.maps.presentation.viewmodel.MapLocationViewModel
import app.data.DashboardViewState
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import dortavio.core.vbdelegate.viewBinding
import dortavio.feature.maps.R
import app.ui.binding3.SpeedometerBinding as FragmentDashboardBinding
import app.navigation.UnitPreferences
import app.compose.adapters.BindingInflaterProvider

@AndroidEntryPoint
class DashboardFragment : InjectableLayoutFragment(R.layout.fragment_dashboard) {

    val viewModel: MapLocationViewModel by viewModels()
    /**
     * The binding is built from requireView, so it may only be read between view creation and view
     * destruction.
     */
    private val binding: FragmentDashboardBinding by viewBinding(
        { fragment: DashboardFragment -> FragmentDashboardBinding.bind(fragment.requireView()) },
        BindingInflaterProvider.inflater()
    )
    override fun getTitle(): String = ""

    fun updateSpeedometer(state: DashboardViewState) {
        if (isHidden) return

        binding.speedometerView.setSpeed(
            state.currentSpeed?.let {
                if (UnitPreferences.isImperial())
                    // With imperial units set, the value is divided by 0.6213712, e.g. 60 becomes
                    // about 96.56; a null speed stays null.
                    it / 0.6213712f
                else it
            }
        )
        binding.speedometerView.setSpeedLimit(
            state.speedLimit?.let {
                if (UnitPreferences.isImperial())
                    // The limit gets the same scaling as the speed, so both are shown in the same
                    // unit.
                    it / 0.6213712f
                else it
            }
        )
        binding.speedometerView.setIsUsaSpeedLimit(state.isUSACitizen)
    }


    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden)
            // viewState.value is the latest state, which fills the gap left by updates skipped
            // while hidden.
            updateSpeedometer(viewModel.viewState.value)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.viewState.collect { state ->
                updateSpeedometer(state)
            }
        }
    }
}
