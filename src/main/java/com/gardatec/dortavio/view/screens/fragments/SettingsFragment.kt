package com.gardatec.dortavio.view.screens.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import dortavio.core.common.data.CommonData
import com.gardatec.dortavio.databinding.FragmentSettingsNewBinding
import com.gardatec.dortavio.R
import com.gardatec.dortavio.view.adapters.DividerItemDecoration2
import com.gardatec.dortavio.view.adapters.SettingsAdapter
import com.gardatec.dortavio.viewmodel.setting_new.DeviceSettingsViewModel2
import com.gardatec.dortavio.viewmodel.setting_new.HardRefreshEvent
import com.gardatec.dortavio.viewmodel.setting_new.SearchForSettingEvent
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

    private val viewBinding: FragmentSettingsNewBinding by viewBinding(FragmentSettingsNewBinding::inflate)
    val viewModel by viewModels<DeviceSettingsViewModel2>()

    /**
     * The adapter is built with the fragment, so it outlives each view. The two handlers differ
     * only by their index, 0 and 1.
     */
    val settingAdapter =
        SettingsAdapter(
            SettingsOptionClickHandler(this, 0),
            SettingsOptionClickHandler(this, 1)
        )

    override fun getTitle(): String = getString(R.string.devsettings_title)

    private val menuProvider = DeviceSettingsMenuProvider(this);

    /**
     * Clears both the text field and the view model's query, so the list goes back to unfiltered.
     */
    fun clearSearch(){
        viewBinding.settingsQueryText.setText("")
        viewModel.handleEvent(SearchForSettingEvent(""))
    }

    override fun onDestroyView() {
        viewBinding.recycleCamSettingsList.adapter = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // This uses the same shared flag as the hotspot screen. The refresh runs once, and then
        // the flag is cleared.
        if (commonData.IS_SETT_UPDATE) {
            viewModel.handleEvent(HardRefreshEvent(false))
            commonData.IS_SETT_UPDATE = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.recycleCamSettingsList.run {
            layoutManager = LinearLayoutManager(
                context,
                LinearLayoutManager.VERTICAL,
                false,
            )
            adapter = settingAdapter
            addItemDecoration(DividerItemDecoration2(context))
        }
        // Collection is scoped to the view lifecycle, so it ends in onDestroyView.
        viewLifecycleOwner.lifecycleScope.launch {
            SettingsNewListCollector(this@SettingsFragment).collect()
        }
        viewBinding.sweepSettingsList.setOnRefreshListener {
            viewModel.handleEvent(HardRefreshEvent(true))
        }
        viewBinding.connectedDeviceLayout.imgbtnEdit.setOnClickListener {
            findNavController().navigate(DeviceSettingsFragmentDirections.actionDeviceSettingsFragmentToAppSettingSelectFragment())
        }

        viewBinding.settingsQueryText.onTextChanged{
            viewModel.handleEvent(SearchForSettingEvent(it.toString()))
        }
        viewBinding.settingsQueryText.onEndIconClick {
            clearSearch()
        }

        // If the fragment has no activity, no menu is added. Otherwise the provider is removed
        // when the view lifecycle ends.
        getActivity()?.addMenuProvider(menuProvider, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

}
