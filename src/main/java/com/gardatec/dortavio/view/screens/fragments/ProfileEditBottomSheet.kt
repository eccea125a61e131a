/*
 * Shows a bottom sheet for editing a profile's name and description. Each text change is pushed to
 * EditSettingsProfileViewModel, and the save button asks it to save. The outcome returns through
 * its eventState flow into handleEvent, which either passes the updated profile to the callback
 * from setOnProfileUpdated and dismisses, or shows an error on the name field. The view is
 * inflated from a layout resource in onCreateView, while binding is supplied by a delegate on this
 * fragment.
 */
package com.gardatec.dortavio.view.screens.fragments

import android.os.Bundle
import dortavio.core.vbdelegate.ViewBindingDelegates
import app.compose.adapters.BindingInflaterProvider
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.gardatec.dortavio.R
import com.gardatec.dortavio.viewmodel.DeviceDetailUiState
import com.gardatec.dortavio.viewmodel.EditSettingsProfileViewModel
import com.gardatec.dortavio.viewmodel.ErrorStateObject
import com.gardatec.dortavio.viewmodel.ProfileUpdated
import com.gardatec.dortavio.viewmodel.ReadyStateObject
import dagger.hilt.android.AndroidEntryPoint
import app.binding.EditProfileBinding
import kotlinx.coroutines.launch
import app.settings.display.SettingProfile
import dortavio.core.vbdelegate.viewBinding

@AndroidEntryPoint
class ProfileEditBottomSheet : HiltBottomSheetFragmentBase() {
    val binding: EditProfileBinding by ViewBindingDelegates.viewBinding(
        this,
        FragmentBindingFactory(20),
        BindingInflaterProvider.emptyCallback(),
    )
    val viewModel by viewModels<EditSettingsProfileViewModel>()

    /**
     * This is a plain field that is not saved in any Bundle; if it is null when ProfileUpdated
     * arrives, the sheet just dismisses.
     */
    private var onProfileUpdated: ((SettingProfile) -> Unit)? = null

    fun setOnProfileUpdated(onProfileUpdated: (SettingProfile) -> Unit) {
        this.onProfileUpdated = onProfileUpdated
    }

    override fun getTheme() = R.style.DSBottomSheetTheme

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?,
    ): View =
            inflater.inflate(R.layout.fragment_settings_profile_edit, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Collection is tied to the view lifecycle and stops when the view is destroyed; it starts
        // before the listeners below are attached.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.eventState.collect { uiState -> handleEvent(uiState) }
        }

        // Sends the whole current text on every change, not just the edit.
        binding.editProfileName.addTextChangedListener { viewModel.updateName(it.toString()) }
        binding.editProfileDescription.addTextChangedListener {
            viewModel.updateDescription(it.toString())
        }

        // saveProfile returns nothing here; its result comes back as an event on eventState.
        binding.btnSaveProfile.setOnClickListener { viewModel.saveProfile() }
        binding.buttonClose.setOnClickListener { dismiss() }

        // add ast to the title
        val title = getString(R.string.settings_profile_details_profile_name)
        // For a title of "Name" this builds "Name*", and the span from length - 1 to length (4 to
        // 5) colors only the asterisk red.
        val spannable = SpannableString("$title*")
        spannable.setSpan(
                ForegroundColorSpan(
                        ContextCompat.getColor(
                                requireContext(),
                                R.color.system_accent_red
                        )
                ),
                spannable.length - 1,
                spannable.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.profileNameInputContainer.hint = spannable
    }

    /**
     * States other than these three are ignored.
     */
    fun handleEvent(uiState: DeviceDetailUiState) {
        when (uiState) {
            is ProfileUpdated -> {
                // The callback runs before dismiss, while the sheet is still attached.
                onProfileUpdated?.invoke(uiState.updatedProfile)
                dismiss()
            }

            is ReadyStateObject -> {
                // ReadyStateObject is shown as the empty-name error.
                binding.profileNameInputContainer.error =
                        getString(R.string.settings_profile_edit_error_empty_name)
            }

            is ErrorStateObject -> {
                binding.profileNameInputContainer.error =
                        getString(R.string.settings_profile_edit_error_unknown)
            }
        }
    }

    companion object
}
