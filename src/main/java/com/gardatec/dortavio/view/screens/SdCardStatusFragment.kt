/*
 * Shows SD card status in settings: view-model state is rendered by SdCardStateCollector, menu
 * handling goes through a menu provider plus MenuFlowCollector, and the format button sends
 * OnFormatPressed. Both collections run in the view lifecycle scope, so they stop with the view.
 */
package com.gardatec.dortavio.view.screens

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.gardatec.dortavio.R
import com.gardatec.dortavio.onboarding.presentation.screens.ViewBindingFactory
import com.gardatec.dortavio.viewmodel.setting_new.SdCardViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.binding.SdcardStatusBinding
import kotlinx.coroutines.launch
import dortavio.core.vbdelegate.ViewBindingDelegates
import app.compose.adapters.BindingInflaterProvider

@AndroidEntryPoint
class SdCardStatusFragment : SdCardStatusFragmentBase() {

    override fun getTitle(): String = getString(R.string.devsettings_sd_card_item_title)
    val binding: SdcardStatusBinding by ViewBindingDelegates.viewBinding(
        this,
        ViewBindingFactory(20),
        BindingInflaterProvider.emptyCallback(),
    )
    val viewModel: SdCardViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Menu entries appear only while the view lifecycle is at least RESUMED and are removed
        // when that lifecycle ends.
        requireActivity().addMenuProvider(SettingsProfilesState(this), viewLifecycleOwner, Lifecycle.State.RESUMED)

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.viewState.collect(SdCardStateCollector(this@SdCardStatusFragment))
        }
        // A separate launch, because the state collection above suspends and would block this one.
        viewLifecycleOwner.lifecycleScope.launch {
            MenuFlowCollector(this@SdCardStatusFragment).run()
        }

        binding.sdcardFormate.setOnClickListener {
            viewModel.onEvent(SdCardViewModel.SdCardEvents.OnFormatPressed)
        }
    }
}
