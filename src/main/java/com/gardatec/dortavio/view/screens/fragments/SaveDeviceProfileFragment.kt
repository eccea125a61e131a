package com.gardatec.dortavio.view.screens.fragments

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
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

    val viewModel: DeviceProfileViewModel by viewModels()
    val binding : ProfileEditBinding by viewBinding(FragmentBindingFactory(10))



    override fun getTheme() = R.style.DSBottomSheetTheme

    /**
     * Uses the same theme as getTheme, so the sheet is styled the same either way it is built.
     */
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

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            }
        }

        // dialog is null when the fragment is not shown as a dialog, and closing is then skipped.
        binding.buttonClose.setOnClickListener { dialog?.dismiss() }

        binding.btnSave.setOnClickListener {
            // Text is read at click time, so the latest edits are what get saved.
            val profileName = binding.editProfileName.text.toString()
            val profileDescription = binding.editProfileDescription.text.toString()
            viewModel.saveDeviceProfile(
                deviceName = profileName,
                description = profileDescription
            )
            // Closes right after the save call without waiting for any result from it.
            dialog?.dismiss()
        }

        // Listen for text changes to update button state
        fun updateSaveButtonState() {
            binding.btnSave.let {
                val nameFilled = !binding.editProfileName.text.isNullOrBlank()
                val descFilled = !binding.editProfileDescription.text.isNullOrBlank()
                it.isEnabled = nameFilled && descFilled
                it.setBackgroundColor(
                    if (it.isEnabled) it.context.getColor(R.color.colorPrimary)
                    else it.context.getColor(android.R.color.darker_gray)
                )
            }
        }

        // Both fields re-run the check, so an edit in either one can toggle the button.
        binding.editProfileName.afterTextChanged { updateSaveButtonState() }
        binding.editProfileDescription.afterTextChanged { updateSaveButtonState() }

        binding.profileNameInputContainer.setRequiredHint(getString(R.string.device_profile_name))
    }
}
