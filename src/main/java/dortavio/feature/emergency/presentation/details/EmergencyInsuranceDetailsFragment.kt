/*
 * Edits an insurance record made of carrier, phone, email and policy number, backed by
 * EmergencyInsuranceViewModel. Each input change is sent to the view model as a form event, and
 * Save sends a bare event, so the view model works from the values those events gave it. Two
 * collectors, tied to the view lifecycle, render the results: viewState fills the inputs once,
 * enables Save and shows per-field validation errors, while eventState drives the loading
 * indicator, dialogs, snackbars and closing the screen. Most handled events are acknowledged with
 * eventHandled.
 */
package dortavio.feature.emergency.presentation.details

import android.os.Bundle
import android.view.View
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import dortavio.core.ui.usecase.validators.ValidationResult
import com.google.android.material.textfield.TextInputLayout
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import dortavio.core.ui.extensions.setCustomTitle
import dortavio.core.ui.extensions.setSortedMasterCountries
import dortavio.core.ui.view.SnackBarType
import dortavio.core.vbdelegate.viewBinding
import dortavio.feature.emergency.R
import dortavio.feature.emergency.databinding.FragmentEmergencyInsuranceDetailsBinding
import dortavio.feature.emergency.presentation.EmergencyActivityHolder
import dortavio.feature.emergency.presentation.events.EmergencyInsuranceFormEvents
import dortavio.feature.emergency.presentation.model.EmergencyInsuranceEvent
import dortavio.feature.emergency.presentation.viewmodel.EmergencyInsuranceViewModel

@AndroidEntryPoint
class EmergencyInsuranceDetailsFragment : AuthOutInterface(R.layout.fragment_emergency_insurance_details) {
    override fun getTitle(): String = getString(R.string.account_incident_reporting_title)
    val binding: FragmentEmergencyInsuranceDetailsBinding by viewBinding(FragmentEmergencyInsuranceDetailsBinding::bind)

    val viewModel: EmergencyInsuranceViewModel by viewModels()

    /**
     * An Error shows its message on the layout; any other result clears the error and turns error
     * display off.
     */
    fun showFieldError(layout: TextInputLayout, result: ValidationResult) {
        when (result) {
            is ValidationResult.Error ->  {
                layout.isErrorEnabled = true
                layout.error = result.message.asString(requireContext())
            }
            else -> {
                layout.error = null
                layout.isErrorEnabled = false
            }
        }
    }

    /**
     * Sends the current phone state. isPhonePartEmpty is false when the phone text is null.
     */
    fun submitForm(): Job {
        // Both number formats come from the country picker, which joins the selected country code
        // with the digits typed into phoneInput. For example, phoneInput holding only spaces gives
        // isBlank true, so isPhonePartEmpty is true.
        return viewModel.onEvent(
            EmergencyInsuranceFormEvents.PhoneChanged(
                phone   = binding.phoneCountryPicker.fullNumber,
                phoneWithPlus = binding.phoneCountryPicker.fullNumberWithPlus,
                isPhonePartEmpty = binding.phoneInput.text?.isBlank() ?: false,
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        /**
         * Phone
         */
        binding.phoneCountryPicker.setCustomTitle(getString(R.string.ccp_search_title))
        binding.phoneCountryPicker.setSortedMasterCountries()
        // This links the picker to phoneInput so that fullNumber reflects the typed digits;
        // submitForm depends on this link.
        binding.phoneCountryPicker.registerCarrierNumberEditText(binding.phoneInput)

        /**
         * Carrier
         */
        binding.carrierInput.addTextChangedListener { text ->
            viewModel.onEvent(EmergencyInsuranceFormEvents.CarrierChanged(text?.toString().orEmpty()))
        }

        /**
         * Email
         */
        binding.emailInput.addTextChangedListener { text ->
            viewModel.onEvent(EmergencyInsuranceFormEvents.EmailChanged(text?.toString().orEmpty()))
        }

        /**
         * Phone number
         */
        binding.phoneInput.addTextChangedListener { _ ->
            submitForm()
        }
        // Changing the country changes the full number even when the typed digits stay the same,
        // so the phone event is sent again.
        binding.phoneCountryPicker.setOnCountryChangeListener {
            submitForm()
        }

        /**
         * Policy number
         */
        binding.policyInput.addTextChangedListener { text ->
            viewModel.onEvent(EmergencyInsuranceFormEvents.PolicyNumberChanged(text?.toString().orEmpty()))
        }

        /**
         * Save button
         */
        binding.buttonSave.setOnClickListener{
            // The save event carries no field values; the view model relies on the state built up
            // from the change events.
            viewModel.onEvent(EmergencyInsuranceFormEvents.SaveInsuranceEvent)
        }

        // Collectors run while the view is at least STARTED, are cancelled when the view stops and
        // restart when it starts again.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // View State
                launch {
                    // Each flow is collected in its own launch because collect suspends for as
                    // long as the flow runs, so a second collect placed after the first would
                    // never start.
                    viewModel.viewState.collect { vs ->
                        if (vs.isInitialSetup) {
                            // setText fires the text change listeners set up above, so this
                            // initial fill also sends change events back to the view model.
                            binding.carrierInput.setText(vs.insurance.carrier)
                            binding.phoneCountryPicker.setFullNumber(vs.insurance.phone)
                            binding.emailInput.setText(vs.insurance.email)
                            binding.policyInput.setText(vs.insurance.policy)
                        }
                        binding.buttonSave.isEnabled = vs.canSave
                        // A field whose result is not an Error gets its error cleared, so an error
                        // goes away as soon as the view model reports that field as valid.
                        showFieldError(binding.carrierContainer,     vs.nameValidation)
                        showFieldError(binding.phoneInputContainer,  vs.phoneValidation)
                        showFieldError(binding.emailInputContainer,  vs.emailValidation)
                        showFieldError(binding.policyInputContainer, vs.policyValidation)
                    }
                }

                // Event effects
                launch {
                    // A null event leaves the loading indicator cleared and does nothing else.
                    viewModel.eventState.collect { event ->
                        // Every event first clears the loading state
                        showLoading(false)
                        when (event) {
                            null -> {}
                            is EmergencyInsuranceEvent.Loading -> {
                                // Loading is the only non-null event here that is not acknowledged
                                // with eventHandled.
                                showLoading(true)
                            }

                            is EmergencyInsuranceEvent.DataReceived -> {
                                // Nothing else is shown for this event; the field values reach the
                                // inputs through viewState.
                                viewModel.eventHandled()
                            }

                            is EmergencyInsuranceEvent.NetworkError -> {
                                // The dialog's button callback is empty, so no further action
                                // follows.
                                showFragmentDialog(
                                    title   = getString(R.string.no_network_title),
                                    message = getString(R.string.no_network_message),
                                    buttonText = getString(R.string.button_close)
                                ) {}
                                viewModel.eventHandled()
                            }

                            is EmergencyInsuranceEvent.Error -> {
                                // When the event carries no text, the save notice string is shown
                                // instead, so the snackbar never receives a null message.
                                var msg: String? = event.error
                                if (msg == null) {
                                    msg = getString(R.string.emergency_services_save_1st_notice)
                                }
                                showSnackbarMessage(msg, SnackBarType.ERROR);
                                viewModel.eventHandled()
                            }

                            is EmergencyInsuranceEvent.Updated -> {
                                val msg = getString(R.string.account_changes_saved_success_alert_message)
                                showSnackbarMessage(msg, SnackBarType.SUCCESS);
                                // The event is acknowledged before the screen closes, and the
                                // success snackbar is shown before finish or popBackStack runs.
                                viewModel.eventHandled()
                                // If hosted by an Activity (holder) -> finish; else pop fragment backstack.
                                if (activity is EmergencyActivityHolder) {
                                    requireActivity().finish()
                                } else {
                                    parentFragmentManager.popBackStack()
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
