/*
 * Form screen for an emergency contact. Each edit of name, phone, country or email is forwarded to
 * the view model as a form event, and the save button sends a save event. A contact can also be
 * imported from the phone book once READ_CONTACTS is granted: the permission launcher opens the
 * contact picker launcher, whose result goes to the view model. View model output is collected in
 * collectLifecycle, launched in the view lifecycle's scope so it stops with the view.
 */
package dortavio.feature.emergency.presentation.details

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputLayout
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import dortavio.core.ui.extensions.setCustomTitle
import dortavio.core.ui.extensions.setDialogFont
import dortavio.core.ui.extensions.setSortedMasterCountries
import dortavio.core.vbdelegate.viewBinding
import dortavio.feature.emergency.R
import dortavio.feature.emergency.databinding.FragmentEmergencyContactDetailsBinding
import dortavio.core.ui.usecase.validators.ValidationResult
import dortavio.feature.emergency.presentation.events.EmergencyContactDetailsFormEvents
import dortavio.feature.emergency.presentation.viewmodel.EmergencyContactDetailsViewModel

/**
 * Fragment for entering and saving the emergency contact details.
 */
@AndroidEntryPoint
class EmergencyContactDetailsFragment : BaseEmergencyFragment(R.layout.fragment_emergency_contact_details) {

    internal val binding by viewBinding(FragmentEmergencyContactDetailsBinding::bind)

    internal val viewModel: EmergencyContactDetailsViewModel by viewModels()
    override fun getTitle(): String = getString(R.string.account_mayday_setup_title)

    /**
     * A null picker result is ignored, so the view model only receives an actual contact result.
     */
    private val pickContact: ActivityResultLauncher<Int> = registerForActivityResult(ContactPickerContract()) {
        it?.let {
            viewModel.getEmergencyContactFromPhoneBook(it)
        }

    }

    /**
     * Both launchers are registered as field initialisers because registerForActivityResult must
     * be called before the fragment is created. A denied request leads to a false callback and
     * nothing opens.
     */
    private val requestPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                pickContact.launch(PERMISSION_REQUEST_CODE)
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Linking the phone field to the country picker lets onPhoneNumberChanged read the full
        // number from the picker.
        binding.phoneCountryPicker.apply {
            setCustomTitle(getString(R.string.ccp_search_title))
            setSortedMasterCountries()
            setDialogFont()
            registerCarrierNumberEditText(binding.phoneInput)
        }
        binding.nameInput.addTextChangedListener {
            // Null text is sent as an empty string, so the view model never gets null.
            viewModel.onEvent(EmergencyContactDetailsFormEvents.NameChanged(it?.toString() ?: ""))
        }
        // Digit edits and country changes share one handler, so the view model always gets the
        // number and country together.
        binding.phoneInput.addTextChangedListener {
            onPhoneNumberChanged()
        }
        binding.phoneCountryPicker.setOnCountryChangeListener {
            onPhoneNumberChanged()
        }
        binding.emailInput.addTextChangedListener {
            viewModel.onEvent(EmergencyContactDetailsFormEvents.EmailChanged(it?.toString() ?: ""))
        }
        binding.buttonSave.setOnClickListener {
            viewModel.onEvent(EmergencyContactDetailsFormEvents.SaveContactEvent)
        }
        binding.addFromContactContainer.setOnClickListener{
            requestContactPick()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            collectLifecycle()
        }
    }

    /**
     * With the permission granted, the picker opens directly. If a rationale is due, a dialog is
     * shown first and the permission is requested only after its button is tapped. Otherwise the
     * permission is requested right away.
     */
    private fun requestContactPick() {
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.READ_CONTACTS
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            pickContact.launch(PICK_CONTACT_REQUEST_CODE)
        } else if (shouldShowRequestPermissionRationale(Manifest.permission.READ_CONTACTS)) {
            MaterialAlertDialogBuilder(requireContext(), R.style.AlertDialogTheme_Simple)
                .setTitle(getString(R.string.alert_permission_title_not_granted))
                .setMessage(getString(R.string.alert_permission_description_not_granted))
                .setPositiveButton(getString(R.string.alert_btn_got_it)) { _, _ ->
                    requestPermissionLauncher.launch(Manifest.permission.READ_CONTACTS)
                }
                .show()
        } else {
            requestPermissionLauncher.launch(Manifest.permission.READ_CONTACTS)
        }
    }

    fun showValidationError(
        layout: TextInputLayout,
        result: ValidationResult
    ) {
        // Only an Error shows a message. Any other result clears the error and turns error display
        // off, so the layout frees the error space.
        if (result is ValidationResult.Error) {
            layout.isErrorEnabled = true
            layout.error = result.message.asString(requireContext())
        } else {
            layout.error = null
            layout.isErrorEnabled = false
        }
    }

    // Passes the current phone number and country to the view model
    fun onPhoneNumberChanged(): Job = with(binding) {
        // isPhonePartEmpty is true for blank input such as "  " and false when the text is null.
        viewModel.onEvent(
            EmergencyContactDetailsFormEvents.MobilePhoneChanged(
                phone = phoneCountryPicker.fullNumber,
                phoneWithPlus = phoneCountryPicker.fullNumberWithPlus,
                isPhonePartEmpty = phoneInput.text?.isBlank() ?: false
            )
        )
    }

    /**
     * Request codes passed as the Int input of the contact picker launcher: the direct path passes
     * the pick code, and the path after a permission grant passes the permission code.
     */
    companion object {
        // ActivityResult's
        private const val PICK_CONTACT_REQUEST_CODE = 1002
        private const val PERMISSION_REQUEST_CODE = 1001
    }
}
