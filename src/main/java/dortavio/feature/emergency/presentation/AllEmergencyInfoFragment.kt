/*
 * Shows three emergency sections (personal info, emergency contact and insurance) from one
 * view-model state stream, and sends switch toggles back to the view model. onViewCreated collects
 * infoViewState while the fragment is at least started. Each Loaded emission rebinds all three
 * sections, while Error and Loading leave the views as they were. Each bind method shows either an
 * empty group or a filled group depending on whether its value is null, and points the add and
 * edit buttons at EmergencyActivityHolder. The contact and insurance binds also set their switches
 * to the loaded flags before attaching listeners that report user changes.
 */
package dortavio.feature.emergency.presentation

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import dortavio.core.vbdelegate.viewBindingFragment
import dortavio.feature.emergency.R
import dortavio.feature.emergency.databinding.FragmentFullEmergencyInfoBinding
import dortavio.feature.emergency.presentation.model.ContactDisplayable
import dortavio.feature.emergency.presentation.model.InsuranceDisplayable
import dortavio.feature.emergency.presentation.model.MyInfoDisplayable
import dortavio.feature.emergency.presentation.viewmodel.AllEmergencyInfoViewModel

@AndroidEntryPoint
internal class AllEmergencyInfoFragment :
    Hilt_AllEmergencyInfoFragment(R.layout.fragment_full_emergency_info) {

    /**
     * Resolved through viewModels(), so the instance is scoped to this fragment and shared by the
     * collector and the switch listeners.
     */
    private val viewModel: AllEmergencyInfoViewModel by viewModels()

    /**
     * Built with the generated bind function on the view inflated from the layout passed to the
     * superclass constructor.
     */
    private val binding by viewBindingFragment(FragmentFullEmergencyInfoBinding::bind)

    override fun getTitle(): String = getString(R.string.settings_emergency)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Launched in the view lifecycle scope, so destroying the view cancels the collection.
        viewLifecycleOwner.lifecycleScope.launch {
            // Repeats on the fragment's own lifecycle, not the view's
            this@AllEmergencyInfoFragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The block makes no suspending calls, so each state is bound completely before
                // the next one is handled.
                viewModel.infoViewState.collectLatest { info ->
                    when (info) {
                        is AllEmergencyInfoViewModel.InfoViewState.Error -> Unit
                        is AllEmergencyInfoViewModel.InfoViewState.Loading -> Unit
                        is AllEmergencyInfoViewModel.InfoViewState.Loaded -> {
                            // Each section is bound on its own nullable value. For example, with
                            // myInfo null and contact non-null, the my-info empty group shows
                            // while the contact group shows the loaded data.
                            bindMyInfoContainer(info.myInfo)
                            bindContactContainer(info.contact)
                            bindInsuranceContainer(info.insurance)
                        }
                    }
                }
            }
        }
    }

    /**
     * When myInfo is null, the text fields keep whatever an earlier bind wrote, but myInfoGroup is
     * hidden so it is not shown.
     */
    private fun bindMyInfoContainer(myInfo: MyInfoDisplayable?) = with(binding.myInfo) {
        myInfoEmptyGroup.isVisible = myInfo == null
        myInfoGroup.isVisible = myInfo != null

        // Set on each bind whether or not data exists, so the add action works in the empty state.
        addMyInfoButton.setOnClickListener {
            EmergencyActivityHolder.openMyEmergencyInfoDetails(requireContext())
        }
        myInfo?.let {
            // For example, firstName "Ana" and lastName "Ruiz" display as "Ana Ruiz".
            myInfoFullName.text = "${it.firstName} ${it.lastName}"
            myInfoPhone.text = it.formattedPhone
            myInfoEmail.text = it.email
            myInfoBloodType.text = it.bloodType
            myInfoAllergies.text = it.knowAllergies
            myInfoMedication.text = it.medications
            myInfoEditBtn.setOnClickListener {
                EmergencyActivityHolder.openMyEmergencyInfoDetails(requireContext())
            }
        }
    }

    /**
     * Follows the same empty or filled pattern as the my-info section, and adds two notification
     * switches that write back through the view model.
     */
    private fun bindContactContainer(contact: ContactDisplayable?) = with(binding.contactInfo) {
        contactEmptyGroup.isVisible = contact == null
        contactInfoGroup.isVisible = contact != null

        addContactButton.setOnClickListener {
            EmergencyActivityHolder.openContactEmergencyDetails(requireContext())
        }
        contact?.let {
            contactFullName.text = "${it.firstName} ${it.lastName}"
            contactPhone.text = it.formattedPhone
            contactEmail.text = it.email
            // Listeners from an earlier bind are detached first, so setting the switch state here
            // sends no update. The listeners are attached only after the switches show the loaded
            // values.
            contactEmailSwitcher.setOnCheckedChangeListener(null)
            contactSmsSwitcher.setOnCheckedChangeListener(null)
            contactEmailSwitcher.isChecked = it.isEmailActivated
            contactSmsSwitcher.isChecked = it.isSmsActivated
            contactEditBtn.setOnClickListener {
                EmergencyActivityHolder.openContactEmergencyDetails(requireContext())
            }
            // Each toggle sends a copy of the contact from this emission with both flags taken
            // from the current switch states.
            contactEmailSwitcher.setOnCheckedChangeListener { _, checked ->
                viewModel.updateContactInfo(
                    contact.copy(
                        isEmailActivated = checked,
                        isSmsActivated = contactSmsSwitcher.isChecked
                    )
                )
            }
            // The listener captures this emission's contact, so every field other than the two
            // flags is sent as it was loaded. For example, with email on and SMS off, turning SMS
            // on sends email true and SMS true.
            contactSmsSwitcher.setOnCheckedChangeListener { _, checked ->
                viewModel.updateContactInfo(
                    contact.copy(
                        isEmailActivated = contactEmailSwitcher.isChecked,
                        isSmsActivated = checked
                    )
                )
            }
        }
    }

    /**
     * Mirrors the contact section. The carrier fills the name field, and the toggles go to
     * updateInsuranceInfo.
     */
    private fun bindInsuranceContainer(insurance: InsuranceDisplayable?) = with(binding.insuranceInfo) {
        insuranceEmptyGroup.isVisible = insurance == null
        insuranceInfoGroup.isVisible = insurance != null

        addInsuranceButton.setOnClickListener {
            EmergencyActivityHolder.openInsuranceEmergencyDetails(requireContext())
        }
        insurance?.let {
            insuranceName.text = it.carrier
            insurancePhone.text = it.formattedPhone
            insuranceEmail.text = it.email
            insurancePolicyNumber.text = it.policy
            // Same order as the contact switches: old listeners are detached, the checked state is
            // set and the listeners are attached after it.
            insuranceEmailSwitcher.setOnCheckedChangeListener(null)
            insuranceSmsSwitcher.setOnCheckedChangeListener(null)
            insuranceEmailSwitcher.isChecked = it.isEmailActivated
            insuranceSmsSwitcher.isChecked = it.isSmsActivated
            insuranceEditBtn.setOnClickListener {
                EmergencyActivityHolder.openInsuranceEmergencyDetails(requireContext())
            }
            // For example, with email and SMS both on, turning email off sends a copy of the
            // insurance with email false and SMS true.
            insuranceEmailSwitcher.setOnCheckedChangeListener { _, checked ->
                viewModel.updateInsuranceInfo(
                    insurance.copy(
                        isEmailActivated = checked,
                        isSmsActivated = insuranceSmsSwitcher.isChecked
                    )
                )
            }
            insuranceSmsSwitcher.setOnCheckedChangeListener { _, checked ->
                viewModel.updateInsuranceInfo(
                    insurance.copy(
                        isEmailActivated = insuranceEmailSwitcher.isChecked,
                        isSmsActivated = checked
                    )
                )
            }
        }
    }
}
