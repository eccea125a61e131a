/*
 * Shows the device settings list with a search field, pull-to-refresh, a device-name edit button
 * and a menu. User actions are turned into SettingsEvent values sent to the view model. List
 * updates arrive through SettingsNewListCollector, which runs for as long as the view exists. The
 * adapter is built with the fragment and is detached from each view as that view is destroyed.
 */
package com.gardatec.dortavio.view.screens.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import dortavio.core.common.data.CommonData
import com.gardatec.dortavio.databinding.FragmentSettingsNewBinding
import com.gardatec.dortavio.R
import com.gardatec.dortavio.view.adapters.DividerItemDecoration2
import com.gardatec.dortavio.view.adapters.SettingNewAdapter
import com.gardatec.dortavio.viewmodel.setting_new.SettingsEvent
import com.gardatec.dortavio.viewmodel.setting_new.SettingsNewViewModel
import dagger.hilt.android.AndroidEntryPoint
import extensions.onEndIconClick
import extensions.onTextChanged
import javax.inject.Inject
import kotlinx.coroutines.launch
import dortavio.core.vbdelegate.viewBinding

@AndroidEntryPoint
class SettingsFragment : HiltSettingsNewFragment() {

    @Inject
    lateinit var commonData: CommonData

    val binding: FragmentSettingsNewBinding by viewBinding(FragmentSettingsNewBinding::bind)
    val viewModel by viewModels<SettingsNewViewModel>()

    /**
     * Built at construction, before any view exists. Each callback comes from its own
     * SettingsOptionClickHandler, with index 0 or 1.
     */
    val settingAdapter =
        SettingNewAdapter(
            SettingsOptionClickHandler(this, 0)::invoke,
            SettingsOptionClickHandler(this, 1)::invoke
        )

    override fun getTitle(): String = getString(R.string.devsettings_title)

    private val menuProvider = DeviceSettingsMenuProvider(this);

    /**
     * Resets both the visible text and the view model's query, so the list and the field agree.
     */
    fun clearSearch(){
        binding.settingsQueryText.setText("")
        viewModel.onEvent(SettingsEvent.SearchForSetting(""))
    }

    override fun onDestroyView() {
        binding.recycleCamSettingsList.adapter = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // HotspotSettingsFragment clears the same flag. If both get the same CommonData, whichever
        // screen resumes first after it is set consumes it.
        if (commonData.IS_SETT_UPDATE) {
            // A resume-triggered refresh passes false, while pull-to-refresh passes true, so the
            // view model can tell the two apart.
            viewModel.onEvent(SettingsEvent.HardRefresh(false))
            commonData.IS_SETT_UPDATE = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recycleCamSettingsList.run {
            layoutManager = LinearLayoutManager(
                context,
                LinearLayoutManager.VERTICAL,
                false,
            )
            adapter = settingAdapter
            addItemDecoration(DividerItemDecoration2(context))
        }
        // Launched in the view's lifecycle scope, so collection is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            SettingsNewListCollector(this@SettingsFragment).collect()
        }
        binding.sweepSettingsList.setOnRefreshListener {
            viewModel.onEvent(SettingsEvent.HardRefresh(true))
        }
        binding.connectedDeviceLayout.imgbtnEdit.setOnClickListener {
            viewModel.onEvent(SettingsEvent.OnEditDeviceName)
        }

        binding.settingsQueryText.onTextChanged{
            viewModel.onEvent(SettingsEvent.SearchForSetting(it.toString()))
        }
        binding.settingsQueryText.onEndIconClick {
            clearSearch()
        }

        // The safe call skips the menu when the fragment has no activity; otherwise the provider
        // is active only while the view is RESUMED.
        getActivity()?.addMenuProvider(menuProvider, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

}
