package dortavio.feature.emergency.presentation.details

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.core.view.isVisible
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.textfield.TextInputLayout
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import dortavio.core.ui.extensions.setCustomTitle
import dortavio.core.ui.extensions.setSortedMasterCountries
import dortavio.core.ui.usecase.validators.ValidationResult
import dortavio.core.ui.view.SnackBarType
import dortavio.core.vbdelegate.viewBinding
import dortavio.feature.emergency.R
import dortavio.feature.emergency.databinding.FragmentEmergencyMyInfoDetailsBinding
import dortavio.feature.emergency.presentation.EmergencyActivityHolder
import dortavio.feature.emergency.presentation.events.MyInfoFormEvents
import dortavio.feature.emergency.presentation.viewmodel.MyEmergencyInfoViewModel
import dortavio.feature.emergency.presentation.viewmodel.MyEmergencyInfoViewModel.ViewState

/**
 * The user's own emergency information: name, phone, blood type, allergies and medications.
 */
@AndroidEntryPoint
class EmergencyMyInfoDetailsFragment : Hilt_EmergencyMyInfoDetailsFragment(R.layout.fragment_emergency_my_info_details) {
    override fun getTitle(): String = getString(R.string.my_information)
    val binding: FragmentEmergencyMyInfoDetailsBinding by viewBinding(FragmentEmergencyMyInfoDetailsBinding::bind)

    val viewModel: MyEmergencyInfoViewModel by viewModels()

    /**
     * The first entry is the prompt and stands for no blood type.
     */
    private val bloodTypes by lazy {
        listOf(getString(R.string.emer_setup_vm_blood_type), "A+", "A-", "B+", "B-", "AB+", "AB-", "O+", "O-")
    }

    private fun showFieldError(layout: TextInputLayout, result: ValidationResult) {
        when (result) {
            is ValidationResult.Error -> {
                layout.isErrorEnabled = true
                layout.error = result.message.asString(requireContext())
            }
            else -> {
                layout.error = null
                layout.isErrorEnabled = false
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.phoneCountryPicker.setCustomTitle(getString(R.string.ccp_search_title))
        binding.phoneCountryPicker.setSortedMasterCountries()
        binding.phoneCountryPicker.registerCarrierNumberEditText(binding.phoneInput)

        binding.spinnerBlood.adapter =
            ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, bloodTypes)

        binding.firstNameInput.addTextChangedListener { text ->
            viewModel.onEvent(MyInfoFormEvents.FirsNameChanged(text?.toString().orEmpty()))
        }
        binding.lastNameInput.addTextChangedListener { text ->
            viewModel.onEvent(MyInfoFormEvents.LastNameChanged(text?.toString().orEmpty()))
        }
        binding.phoneInput.addTextChangedListener { _ ->
            viewModel.onEvent(MyInfoFormEvents.MobilePhoneChanged(binding.phoneCountryPicker.fullNumber))
        }
        // A country change alters the full number without editing the text.
        binding.phoneCountryPicker.setOnCountryChangeListener {
            viewModel.onEvent(MyInfoFormEvents.MobilePhoneChanged(binding.phoneCountryPicker.fullNumber))
        }
        binding.spinnerBlood.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, itemView: View?, position: Int, id: Long) {
                viewModel.onEvent(MyInfoFormEvents.BloodTypeChanged(if (position == 0) "" else bloodTypes[position]))
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        binding.knowAllergiesInput.addTextChangedListener { text ->
            viewModel.onEvent(MyInfoFormEvents.AllergiesChanged(text?.toString().orEmpty()))
        }
        binding.medicationInput.addTextChangedListener { text ->
            viewModel.onEvent(MyInfoFormEvents.MedicationsChanged(text?.toString().orEmpty()))
        }

        binding.buttonSaveMyInfo.setOnClickListener {
            viewModel.onEvent(MyInfoFormEvents.SaveClicked)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.viewState.collect { state ->
                        binding.progressBar.isVisible = state is ViewState.Loading
                        when (state) {
                            is ViewState.Success -> with(state.myInfo) {
                                binding.firstNameInput.setText(firstName)
                                binding.lastNameInput.setText(lastName)
                                binding.phoneCountryPicker.setFullNumber(phone)
                                binding.spinnerBlood.setSelection(bloodTypes.indexOf(bloodType).coerceAtLeast(0))
                                binding.knowAllergiesInput.setText(knowAllergies)
                                binding.medicationInput.setText(medications)
                            }

                            is ViewState.Updated -> {
                                showSnackbarMessage(
                                    getString(R.string.account_changes_saved_success_alert_message),
                                    SnackBarType.SUCCESS
                                )
                                if (activity is EmergencyActivityHolder) {
                                    requireActivity().finish()
                                } else {
                                    parentFragmentManager.popBackStack()
                                }
                            }

                            is ViewState.Error -> showSnackbarMessage(
                                state.error ?: getString(R.string.emergency_services_save_1st_notice),
                                SnackBarType.ERROR
                            )

                            is ViewState.NetworkError -> showFragmentDialog(
                                title = getString(R.string.no_network_title),
                                message = getString(R.string.no_network_message),
                                buttonText = getString(R.string.button_close)
                            ) {}

                            is ViewState.Loading -> {}
                        }
                    }
                }
                launch { viewModel.firstNameValidation.collect { showFieldError(binding.firstNameContainer, it) } }
                launch { viewModel.lastNameValidation.collect { showFieldError(binding.lastNameContainer, it) } }
                launch { viewModel.phoneValidation.collect { showFieldError(binding.phoneInputContainer, it) } }
                launch { viewModel.saveButtonState.collect { binding.buttonSaveMyInfo.isEnabled = it } }
            }
        }
    }
}
