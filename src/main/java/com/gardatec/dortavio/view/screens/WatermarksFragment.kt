/*
 * Wires the watermark settings screen to WatermarkSettingViewModel. When the view is created, it
 * sets up the menu, launches WatermarkSettingCollector and makes the edit button send SwitchObject
 * through handleEvent. On each resume it checks a shared CommonData flag, and while that flag is
 * set it sends DefaultSwitchEvent to the view model.
 */
package com.gardatec.dortavio.view.screens

import android.os.Bundle
import android.view.View
import androidx.core.view.MenuHost
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import dortavio.core.common.data.CommonData
import dortavio.core.vbdelegate.internal.emptyVbCallback as emptyBindingCallback
import com.gardatec.dortavio.R
import com.gardatec.dortavio.viewmodel.setting_new.DefaultSwitchEvent
import com.gardatec.dortavio.viewmodel.setting_new.SwitchObject
import com.gardatec.dortavio.viewmodel.setting_new.WatermarkSettingViewModel
import dagger.hilt.android.AndroidEntryPoint
import com.gardatec.dortavio.databinding.FragmentWatermarksBinding
import javax.inject.Inject
import kotlinx.coroutines.launch
import dortavio.core.vbdelegate.viewBinding

/**
 * Screen to allow users to view current Watermark configurations & edit watermark settings
 */
@AndroidEntryPoint
class WatermarksFragment : WatermarksFragmentBase() {

	override fun getTitle(): String = getString(R.string.settings_watermarks)

	@Inject
	lateinit var commonData: CommonData

	val binding by viewBinding(FragmentWatermarksBinding::bind, emptyBindingCallback())
	val viewModel: WatermarkSettingViewModel by viewModels()

	override fun onResume() {
		super.onResume()

		// This is checked on every resume rather than once in onViewCreated, so the event is sent
		// each time the screen returns to the foreground while the flag stays set.
		if (commonData.IS_SETT_UPDATE) {
			viewModel.handleEvent(DefaultSwitchEvent.INSTANCE)
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		val menuHost: MenuHost = requireActivity()

		menuHost.addMenuProvider(
			WatermarkMenuProvider(this@WatermarksFragment),
			viewLifecycleOwner,
			Lifecycle.State.RESUMED
		)

		// Launching this in the view lifecycle's scope stops collection when the view is
		// destroyed, and a recreated view starts a fresh collector.
		viewLifecycleOwner.lifecycleScope.launch(block = WatermarkSettingCollector(this@WatermarksFragment))

		binding.imgbtnEdit.setOnClickListener { viewModel.handleEvent(SwitchObject.INSTANCE) }
	}
}
