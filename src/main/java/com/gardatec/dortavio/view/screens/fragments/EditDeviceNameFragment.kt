/*
 * Lets the user edit the device name. Each text edit sends OnNameChanged with the full current
 * text to the view model, and the save button sends OnSave as a separate event. A coroutine is
 * started in the view's lifecycle scope before the listeners are wired. The input container gets a
 * required hint showing the nickname title.
 */
package com.gardatec.dortavio.view.screens.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.gardatec.dortavio.databinding.FragmentEditDeviceNameBinding
import dortavio.core.vbdelegate.internal.emptyVbCallback as emptyBindingCallback
import com.gardatec.dortavio.R
import com.gardatec.dortavio.viewmodel.setting_new.EditDeviceNameViewModel
import com.gardatec.dortavio.viewmodel.setting_new.EditDeviceNameViewModel.EditDeviceEvents
import dortavio.core.ui.extensions.setRequiredHint
import dortavio.core.vbdelegate.viewBinding
import textinput.afterTextChanged
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class EditDeviceNameFragment : BaseEditDeviceNameFragment() {

    /**
     * Built with FragmentEditDeviceNameBinding::bind, which needs a View, so it can be used only
     * once the fragment's view exists.
     */
    val binding by viewBinding(FragmentEditDeviceNameBinding::bind, emptyBindingCallback())
    /**
     * The default viewModels() owner is this fragment, so the name state lasts across view
     * recreation.
     */
    val viewModel: EditDeviceNameViewModel by viewModels()

    override fun getTitle(): String = getString(R.string.devsettings_customize_title)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to the view lifecycle, so this is cancelled when the view is destroyed and started
        // again on the next onViewCreated.
        viewLifecycleOwner.lifecycleScope.launch(block = EditDeviceNameLaunchBlock(this, null))

        with(binding) {
            // Every text change sends OnNameChanged carrying the current text. Saving
            // is a separate event from the button.
            nameInput.afterTextChanged { viewModel.onEvent(EditDeviceEvents.OnNameChanged(it.toString())) }
            btnSave.setOnClickListener { viewModel.onEvent(EditDeviceEvents.OnSave) }
            nameContainer.setRequiredHint(getString(R.string.devsettings_device_nickname_title))
        }
    }
}
