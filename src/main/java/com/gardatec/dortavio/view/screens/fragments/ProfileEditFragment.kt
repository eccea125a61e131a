/*
 * Shows the account profile form and binds it to an EmergencyInfoViewModel. Each edit of the name,
 * the phone number or the picker country is pushed into the view model. The save button sends a
 * SubmitProfileEvent built from the picker's current values. In return, the fragment collects the
 * view model's state while its view exists, enabling save only for a valid form and showing or
 * clearing the name and email errors. The required-field hints of the form are also set up here.
 */
package com.gardatec.dortavio.view.screens.fragments

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.gardatec.dortavio.R
import com.gardatec.dortavio.databinding.FragmentProfileEditBinding
import com.gardatec.dortavio.viewmodel.EmergencyInfoViewModel
import com.gardatec.dortavio.viewmodel.SubmitProfileEvent
import com.google.android.material.textfield.TextInputLayout
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import app.dialogs2.ColorResources
import dortavio.core.ui.extensions.colorSpan as createColoredSpan
import dortavio.core.ui.extensions.setCustomTitle
import dortavio.core.ui.extensions.setDialogFont
import dortavio.core.ui.extensions.setRequiredHint
import dortavio.core.ui.extensions.setSortedMasterCountries
import dortavio.core.vbdelegate.viewBinding
import app.validation.ValidationError
import app.validation.ValidationResult
import widget.addTextListener

@AndroidEntryPoint
class ProfileEditFragment : ProfileEditFragmentBase() {
    val binding by viewBinding(FragmentProfileEditBinding::bind)
    val viewModel: EmergencyInfoViewModel by viewModels()
    override fun getTitle(): String = getString(R.string.account_profile_title)

    /**
     * Shows the message of a ValidationError on the given layout, resolved against the current
     * context. Any other result clears the error and turns off the error slot, so a corrected
     * field loses its message.
     */
    fun showFieldError(layout: TextInputLayout, result: ValidationResult) {
        if (result is ValidationError) {
            layout.isErrorEnabled = true
            layout.error = result.message.resolve(requireContext())
        } else {
            layout.error = null
            layout.isErrorEnabled = false
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // Links the picker to phoneInput, so the numbers read from the picker on save are
            // taken from that field's text.
            phoneCountryPicker.registerCarrierNumberEditText(phoneInput)
            nameInput.addTextListener { viewModel.onNameChanged(it) }
            phoneInput.addTextListener { viewModel.onPhoneChanged(it) }
            // The listener ignores its argument and reads the picker's country name and numeric
            // code as they stand after the change.
            phoneCountryPicker.setOnCountryChangeListener {
                viewModel.onCountryChanged(
                    phoneCountryPicker.selectedCountryName,
                    phoneCountryPicker.selectedCountryCodeAsInt,
                )
            }
            // Builds the event from the picker at click time, so it reflects the country and
            // number on screen at that moment.
            btnProInfoSave.setOnClickListener {
                viewModel.submitProfile(
                    SubmitProfileEvent(
                        defaultCountryCode = phoneCountryPicker.selectedCountryCode,
                        defaultPhoneCode = phoneCountryPicker.fullNumber,
                        fullFormatNumbers = phoneCountryPicker.fullNumberWithPlus,
                        changed = phoneInput.text?.isBlank() == true,
                    )
                )
            }

            phoneCountryPicker.setCustomTitle(getString(R.string.ccp_search_title))
            phoneCountryPicker.setSortedMasterCountries()
            phoneCountryPicker.setDialogFont()

            binding.nameContainer.setRequiredHint(getString(R.string.registration_name_title))
            binding.emailContainer.setRequiredHint(getString(R.string.main_email_title))
            // Builds the country hint from two colored spans: the title in black_coral, then a red
            // asterisk that marks the field as required.
            binding.countriesContainer.hintTextView.text = SpannableStringBuilder().apply {
                append(
                    createColoredSpan(
                        ContextCompat.getColor(
                            binding.countriesContainer.hintTextView.context, ColorResources.black_coral
                        ), getString(R.string.main_country_title)
                    )
                )
                append(
                    createColoredSpan(
                        ContextCompat.getColor(
                            binding.countriesContainer.hintTextView.context, ColorResources.system_status_red
                        ), "*"
                    )
                )
            }
        }

        // Collection runs in the view's lifecycle scope and repeats while the view is at least
        // CREATED. It stops when the view is destroyed, so it never writes to a binding that is
        // gone, and a recreated view starts a fresh collection.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.state.collect {
                    // Save is enabled only while the latest state reports a valid form.
                    binding.btnProInfoSave.isEnabled = it.isFormValid
                    showFieldError(binding.nameContainer, it.nameValidationResult)
                    showFieldError(binding.emailContainer, it.emailValidationResult)                }
            }
        }
    }

}
