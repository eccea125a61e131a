/*
 * Surveillance and parking settings screen. It shows a radio list of parking modes whose
 * selections become ParkingModeChangedEvent calls on a Hilt-provided SurveillanceViewModel. It
 * attaches a menu provider tied to the view lifecycle. It starts LifecycleStartCollector in the
 * view scope to render state and effects. It routes every switch and hour button through one
 * SurveillanceSettingsClickListener class, told apart by an int code.
 */
package com.gardatec.dortavio.view.screens.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gardatec.dortavio.R
import app.binding.ParkingSettingsBinding
import com.gardatec.dortavio.view.adapters.DividerItemDecoration2
import com.gardatec.dortavio.view.adapters.RadioOptionAdapter
import com.gardatec.dortavio.viewmodel.surveillance.ParkingModeChangedEvent
import com.gardatec.dortavio.viewmodel.surveillance.SurveillanceViewModel
import dortavio.core.vbdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SurveillanceSettingsFragment : SurveillanceSettingsFragmentBase() {

    override fun getTitle(): String = getString(R.string.devsettings_surveillance_item_title)

    /**
     * The binding comes from FragmentBindingFactory; its int argument is passed through unchanged.
     */
    val binding: ParkingSettingsBinding by viewBinding(FragmentBindingFactory(24))

    val viewModel: SurveillanceViewModel by viewModels()

    /**
     * Lazy, so one adapter lives as long as the fragment instance and is reused when the view is
     * recreated.
     */
    val settingSelectAdapter by lazy {
        RadioOptionAdapter { viewModel.onEvent(ParkingModeChangedEvent(it)) }
    }

    override fun onDestroyView() {
        // Runs before super while the binding is still valid. Detaching stops the
        // fragment-lifetime adapter from keeping the destroyed RecyclerView alive through its
        // registered observer.
        binding.recyclerParkingSettingsOptions.adapter = null
        super.onDestroyView()
    }

    @Suppress("LongMethod")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Setup parking settings recycler
        binding.recyclerParkingSettingsOptions.apply {
            // Each new view brings a fresh RecyclerView, so layout manager, adapter and decoration
            // are set up once per view.
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = settingSelectAdapter
            addItemDecoration(
                DividerItemDecoration2(context)
            )
        }

        // Setup menu provider
        requireActivity().addMenuProvider(
            SurveillanceMenuProvider(this),
            viewLifecycleOwner,
            Lifecycle.State.RESUMED
        )

        // Renders the view state and the view model's effects while the view exists
        viewLifecycleOwner.lifecycleScope.launch {
            LifecycleStartCollector(this@SurveillanceSettingsFragment).start()
        }

        // Click/toggle events; the last argument selects the handled control
        with(binding) {
            switchCameraStatus.setOnClickListener(SurveillanceSettingsClickListener(this@SurveillanceSettingsFragment, binding, 0))
            switchCabinCameraStatus.setOnClickListener(SurveillanceSettingsClickListener(this@SurveillanceSettingsFragment, binding, 5))
            switchSecondCameraStatus.setOnClickListener(SurveillanceSettingsClickListener(this@SurveillanceSettingsFragment, binding, 6))
            switchRearCameraStatus.setOnClickListener(SurveillanceSettingsClickListener(this@SurveillanceSettingsFragment, binding, 7))
            switchFrontCameraStatus.setOnClickListener(SurveillanceSettingsClickListener(this@SurveillanceSettingsFragment, binding, 8))
            switchThirdCameraStatus.setOnClickListener(SurveillanceSettingsClickListener(this@SurveillanceSettingsFragment, binding, 9))
            switchAutoShutoffStatus.setOnClickListener(SurveillanceSettingsClickListener(this@SurveillanceSettingsFragment, binding, 10))
            switchParkingNotification.setOnClickListener(SurveillanceSettingsClickListener(this@SurveillanceSettingsFragment, binding, 11))
            switchRemoteViewing.setOnClickListener(SurveillanceSettingsClickListener(this@SurveillanceSettingsFragment, binding, 1))
            switchHotspot.setOnClickListener(SurveillanceSettingsClickListener(this@SurveillanceSettingsFragment, binding, 2))
            // The two hour buttons use the same listener class as the switches, with codes 3 and
            // 4.
            imgbtnSurLeftHrs.setOnClickListener(SurveillanceSettingsClickListener(this@SurveillanceSettingsFragment, binding, 3))
            imgbtnSurRightHrs.setOnClickListener(SurveillanceSettingsClickListener(this@SurveillanceSettingsFragment, binding, 4))
        }
    }
}
