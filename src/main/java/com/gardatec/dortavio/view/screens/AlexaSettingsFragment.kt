/*
 * Sets up the Alexa settings screen once its view exists: it adds a menu provider, starts a
 * coroutine tied to the view lifecycle, and attaches listeners to the Alexa switch and the setup
 * button. Each helper object receives the fragment itself, so it can reach the fragment's public
 * binding, view model and CommonData.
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
import com.gardatec.dortavio.viewmodel.setting_new.ScreenSettingViewModel
import dagger.hilt.android.AndroidEntryPoint
import com.gardatec.dortavio.databinding.FragmentAlexaSettingsBinding
import javax.inject.Inject
import kotlinx.coroutines.launch
import dortavio.core.vbdelegate.viewBinding

@AndroidEntryPoint
class AlexaSettingsFragment : BaseFragment2() {

	override fun getTitle(): String = getString(R.string.alexa_settings_enable_amazon)

	@Inject
	lateinit var commonData: CommonData

	val binding by viewBinding(FragmentAlexaSettingsBinding::bind, emptyBindingCallback())
	val viewModel: ScreenSettingViewModel by viewModels()

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		val menuHost: MenuHost = requireActivity()

		// Passing viewLifecycleOwner with RESUMED adds the menu only while the view is at least
		// resumed and removes it when the view drops below that state.
		menuHost.addMenuProvider(
			AlexaEnabledProvider(this),
			viewLifecycleOwner,
			Lifecycle.State.RESUMED
		)

		// The view's lifecycleScope cancels this coroutine when the view is destroyed.
		viewLifecycleOwner.lifecycleScope.launch { resumedLifecycleCoroutine(this@AlexaSettingsFragment) }

		binding.switchAlexa.setOnCheckedChangeListener(SettingsSwitchListener(this, 0))

		binding.btnSetupAlexa.setOnClickListener(AlexaSetupClickListener(this))
	}
}
