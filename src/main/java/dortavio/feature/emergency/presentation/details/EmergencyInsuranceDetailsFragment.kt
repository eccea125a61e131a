package dortavio.feature.emergency.presentation.details

import android.os.Bundle
import android.view.View
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.insurance.PhoneChanged
import app.validation.ValidationError
import app.validation.ValidationResult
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
import app.emergency2.ErrorEffect
import app.emergency2.ReportCreatedEffect
import app.emergency2.ReportDismissedEffect
import app.emergency2.ReportFailedEffect
import app.emergency2.ReportSavedEffect
import dortavio.feature.emergency.presentation.viewmodel.EmergencyViewModel

@AndroidEntryPoint
class EmergencyInsuranceDetailsFragment : AuthOutInterface(R.layout.fragment_emergency_insurance_details) {
    override val title: String
        get() = getString(R.string.account_incident_reporting_title)
    val binding: FragmentEmergencyInsuranceDetailsBinding by viewBinding(FragmentEmergencyInsuranceDetailsBinding::bind)

    val viewModel: EmergencyViewModel by viewModels()

    /**
     * A ValidationError shows its message on the layout; any other result clears the error and
     * turns error display off.
     */
    fun showFieldError(layout: TextInputLayout, result: ValidationResult) {
        when (result) {
            is ValidationError ->  {
                layout.isErrorEnabled = true
                layout.error = result.message.resolve(requireContext())
            }
            else -> {
                layout.error = null
                layout.isErrorEnabled = false
            }
        }
    }

    /**
     * Every field's listener calls this, so any edit re-sends the current phone state. isEmpty is
     * false when the phone text is null.
     */
    fun submitForm(): Job {
        return viewModel.dispatchEvent(
            PhoneChanged(
                phone   = binding.phoneCountryPicker.fullNumber,
                e164    = binding.phoneCountryPicker.fullNumberWithPlus,
                isEmpty = binding.phoneInput.text?.isBlank() ?: false,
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
        // Links the picker to phoneInput, so fullNumber combines the chosen country code with the
        // typed digits.
        binding.phoneCountryPicker.registerCarrierNumberEditText(binding.phoneInput)

        /**
         * Carrier
         */
        binding.carrierInput.addTextChangedListener { _ ->
            submitForm()
        }

        /**
         * Email
         */
        binding.emailInput.addTextChangedListener { _ ->
            submitForm()
        }

        /**
         * Phone number
         */
        binding.phoneInput.addTextChangedListener { _ ->
            submitForm()
        }
        // A country change alters the full number without editing the text, so the text listener
        // alone would miss it.
        binding.phoneCountryPicker.setOnCountryChangeListener {
            submitForm()
        }

        /**
         * Policy number
         */
        binding.policyInput.addTextChangedListener { _ ->
            submitForm()
        }

        /**
         * Save button
         */
        binding.buttonSave.setOnClickListener{
            viewModel.save()
        }

        // Collectors run while the view is at least CREATED and are cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                // View State
                launch {
                    viewModel.viewState.collect { vs ->
                        if (vs.isInitialSetup) {
                            // Fields are filled only on the initial state, so later states never
                            // overwrite typing. Each setText fires its text listener and
                            // dispatches a PhoneChanged.
                            binding.carrierInput.setText(vs.insurance.carrier)
                            binding.phoneCountryPicker.setFullNumber(vs.insurance.phone)
                            binding.emailInput.setText(vs.insurance.email)
                            binding.policyInput.setText(vs.insurance.policy)
                        }
                        // Save stays disabled until the whole form validates.
                        binding.buttonSave.isEnabled = vs.isValid
                        showFieldError(binding.carrierContainer,     vs.nameValidation)
                        showFieldError(binding.phoneInputContainer,  vs.phoneValidation)
                        showFieldError(binding.emailInputContainer,  vs.emailValidation)
                        showFieldError(binding.policyInputContainer, vs.policyValidation)
                    }
                }

                // Event effects
                launch {
                    viewModel.eventState.collect { event ->
                        // Every event first clears the loading state
                        showLoading(false)
                        when (event) {
                            is ReportCreatedEffect -> {
                                // Created turns loading back on after the reset above and is not
                                // marked handled here.
                                showLoading(true)
                            }

                            is ReportSavedEffect -> {
                                viewModel.eventHandled()
                            }

                            is ReportFailedEffect -> {
                                // The empty action means the positive button only closes the
                                // dialog.
                                showFragmentDialog(
                                    title   = getString(R.string.no_network_title),
                                    message = getString(R.string.no_network_message),
                                    positive = getString(R.string.button_close)
                                ) {}
                                viewModel.eventHandled()
                            }

                            is ErrorEffect -> {
                                var msg: String? = event.error
                                // A null error falls back to a generic notice.
                                if (msg == null) {
                                    msg = getString(R.string.emergency_services_save_1st_notice)
                                }
                                showSnackbarMessage(msg, SnackBarType.ERROR);
                                viewModel.eventHandled()
                            }

                            is ReportDismissedEffect -> {
                                val msg = getString(R.string.account_changes_saved_success_alert_message)
                                showSnackbarMessage(msg, SnackBarType.SUCCESS);
                                // The effect is marked handled before the screen is finished or
                                // popped.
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
