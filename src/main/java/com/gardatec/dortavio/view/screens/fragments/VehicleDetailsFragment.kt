/*
 * Runs the add/edit vehicle form. Edits to the alias, make, model and colour fields go to the view
 * model as events, and bindViewState writes each VehicleFormState back into the views. Tapping the
 * year field opens a dialog list backed by the shared arrayAdapter, which bindViewState refills
 * from the state. A menu provider is added when the view is created and removed on initial setup
 * for new vehicles or during onboarding.
 */
package com.gardatec.dortavio.view.screens.fragments

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.MenuHost
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.gardatec.dortavio.R
import com.gardatec.dortavio.databinding.FragmentVehicleDetailsBinding
import com.gardatec.dortavio.onboarding.OnboardingActivity
import com.gardatec.dortavio.view.screens.MainActivity
import com.gardatec.dortavio.viewmodel.AddVehicleViewModel
import com.gardatec.dortavio.viewmodel.ColorChangedEvent
import com.gardatec.dortavio.viewmodel.VehicleNameChangedEvent
import com.gardatec.dortavio.viewmodel.OnMakeChangedEvent
import com.gardatec.dortavio.viewmodel.OnModelChangedEvent
import com.gardatec.dortavio.viewmodel.ResetState
import com.gardatec.dortavio.viewmodel.VehicleFormState
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import dortavio.core.ui.extensions.setRequiredHint
import dortavio.core.vbdelegate.viewBinding
import androidx.core.widget.doOnTextChanged as setExtendedListener

@AndroidEntryPoint
class VehicleDetailsFragment : VehicleDetailsFragmentBase() {
    val binding by viewBinding(FragmentVehicleDetailsBinding::bind)
    val viewModel: AddVehicleViewModel by viewModels()
    override fun getTitle(): String = ""
    private lateinit var menuHost: MenuHost
    /**
     * Created once on first use, so the instance that bindViewState removes is the same one that
     * was added to the menu host.
     */
    private val menuProvider by lazy {
        VehicleDetailsRoute(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The hosting activity serves as the menu host; tying the provider to the view lifecycle
        // removes it when the view is destroyed.
        menuHost = requireActivity()
        menuHost.addMenuProvider(
            menuProvider, viewLifecycleOwner, Lifecycle.State.CREATED
        )

        // Adapter backing the year picker list
        arrayAdapter = ArrayAdapter(requireContext(),
            R.layout.year_spinner_layout
        )
        arrayAdapter.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item)

        // Started only after menuHost and arrayAdapter are set, because bindViewState reads both
        // lateinit fields and throws if either is unset.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.viewState.flowWithLifecycle(
                viewLifecycleOwner.lifecycle, Lifecycle.State.CREATED
            ).collect(VehicleDetailsStateCollector(this@VehicleDetailsFragment))
        }
        viewLifecycleOwner.lifecycleScope.launch { collectEventState() }
        with(binding) {
            btnAddVehicle.setOnClickListener {
                viewModel.onEvent(ResetState.INSTANCE)
            }

            editAlias.setExtendedListener { s, _, _, _ ->
                viewModel.onEvent(VehicleNameChangedEvent(s.toString()))
            }

            editVehiModel.setExtendedListener { s, _, _, _ ->
                viewModel.onEvent(OnModelChangedEvent(s.toString()))
            }

            editColor.setExtendedListener { s, _, _, _ ->
                viewModel.onEvent(ColorChangedEvent(s.toString()))
            }

            editVehiMake.setExtendedListener { s, _, _, _ ->
                viewModel.onEvent(OnMakeChangedEvent(s.toString()))
            }

            editYear.setOnClickListener {
                showYearPicker()
            }

            // Runs after the alias listener is attached, so this default name is also sent to the
            // view model as an event.
            if (activity is OnboardingActivity) {
                editAlias.setText(getString(R.string.onboarding_vehicle_default_name))
            }

            aliasInputContainer.setRequiredHint(
                getString(R.string.devices_vehicle_nickname_title)
            )
        }
    }


    /**
     * Builds a new dialog on each tap around the shared adapter, and hands the list view, the
     * dialog and 1 to the item listener.
     */
    private fun showYearPicker() {
        val builder: AlertDialog.Builder = AlertDialog.Builder(requireActivity())
        val dialog = builder.create()
        val inflater: LayoutInflater = layoutInflater
        val dialogLayout: View = inflater.inflate(R.layout.calander_year, null)
        val listView = dialogLayout.findViewById<View>(R.id.year_list) as ListView
        listView.adapter = arrayAdapter
        listView.onItemClickListener = VehicleSelectionItemClickListener(this, listView, dialog, 1)
        dialog.setView(dialogLayout)
        // The dialog is resized after showing; a 1000 by 2000 pixel screen yields a 700 by 1400
        // dialog.
        dialog.show()

        // Size the dialog to 70% of the screen
        dialog.window?.setLayout(
            (resources.displayMetrics.widthPixels.toDouble() * 0.7).toInt(),
            (resources.displayMetrics.heightPixels.toDouble() * 0.7).toInt()
        )
    }
    /**
     * The year list is rebuilt on every call, but the four text fields are overwritten only on
     * initial setup, so later states do not replace what the user types.
     */
    fun bindViewState(state: VehicleFormState) {
        with(arrayAdapter) {
            clear()
            addAll(state.yearsList)
            notifyDataSetChanged()
        }
        notifyOverlayChanged(state.isLoading)
        // The create or edit title is applied only when the host is MainActivity; onboarding
        // instead sets the edit title on its toolbar, even for new vehicles.
        if (state.isInitialSetup) {
            (requireActivity() as? MainActivity)?.onTitleChanged(
                if (state.isNewVehicle) {
                    getString(R.string.create_vehicle_title)
                } else {
                    getString(R.string.devices_edit_vehicle_title)
                }
            )
            if (activity is OnboardingActivity) {
                activity?.findViewById<Toolbar>(R.id.toolbar).let {
                    it?.title = getString(R.string.devices_edit_vehicle_title)
                }
            }
            if (state.isNewVehicle || activity is OnboardingActivity) {
                menuHost.removeMenuProvider(menuProvider)
            }
            // These setText calls fire the text listeners from onViewCreated, so each value is
            // sent back to the view model as an event.
            binding.editAlias.setText(state.vehicleAlias)
            binding.editColor.setText(state.vehicleColor)
            binding.editVehiMake.setText(state.vehicleMake)
            binding.editVehiModel.setText(state.vehicleModel)
        }
        binding.editYear.setText(state.vehicleYear.orEmpty())
        binding.btnAddVehicle.isEnabled = state.isNameValidated
    }

    /**
     * Recreated in every onViewCreated; using it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var arrayAdapter: ArrayAdapter<Int>
}
