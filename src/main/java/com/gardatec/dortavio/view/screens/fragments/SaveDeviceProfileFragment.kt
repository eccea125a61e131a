/*
 * Bottom sheet where the user enters a device profile name and description and saves them. The
 * DeviceProfileViewModel is scoped to this fragment, and the binding is built by a
 * FragmentBindingFactory. onViewCreated launches repeatOnStarted in the view's lifecycle scope. It
 * wires the close and save buttons through DialogButtonClickListener and the two text fields
 * through TextChangeListener, and each listener's integer argument selects the action.
 */
package com.gardatec.dortavio.view.screens.fragments

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.gardatec.dortavio.R
import app.binding.ProfileEditBinding
import com.gardatec.dortavio.subscriptions.BottomSheetShowListener
import com.gardatec.dortavio.viewmodel.DeviceProfileViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import dortavio.core.ui.extensions.setRequiredHint
import dortavio.core.vbdelegate.viewBinding
import textinput.afterTextChanged

@AndroidEntryPoint
class SaveDeviceProfileFragment : BottomSheetFragmentBase() {

    /**
     * viewModels() scopes the view model to this fragment and creates it on first access.
     */
    val viewModel: DeviceProfileViewModel by viewModels()
    val binding : ProfileEditBinding by viewBinding(FragmentBindingFactory(10))



    /**
     * The dialog built below uses the same theme, so the sheet is styled the same by either path.
     */
    override fun getTheme() = R.style.DSBottomSheetTheme

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), R.style.DSBottomSheetTheme).apply {
            setOnShowListener(BottomSheetShowListener(6))
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_save_device_profile, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to viewLifecycleOwner, so the coroutine is cancelled when the view is destroyed,
        // even if the fragment itself survives.
        viewLifecycleOwner.lifecycleScope.launch { repeatOnStarted() }

        // Argument 0 selects the close action, and the save button uses argument 1 of the same
        // listener class.
        binding.buttonClose.setOnClickListener(DialogButtonClickListener(this, 0))

        // The view model saves the name and description it holds; the result closes the sheet
        // (SaveDeviceProfileEventCollector).
        binding.btnSave.setOnClickListener(DialogButtonClickListener(this, 1))

        // TextChangeListener argument 0 handles the name field and argument 1 handles the
        // description field.
        binding.editProfileName.afterTextChanged(TextChangeListener(this, 0)::invoke)
        binding.editProfileDescription.afterTextChanged(TextChangeListener(this, 1)::invoke)

        binding.profileNameInputContainer.setRequiredHint(getString(R.string.device_profile_name))
    }
}
