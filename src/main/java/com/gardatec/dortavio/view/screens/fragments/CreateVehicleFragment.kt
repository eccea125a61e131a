package com.gardatec.dortavio.view.screens.fragments

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.gardatec.dortavio.R
import com.gardatec.dortavio.subscriptions.BottomSheetShowListener
import com.gardatec.dortavio.viewmodel.AddVehicleViewModel
import com.gardatec.dortavio.viewmodel.VehicleFormState
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import app.binding.AddVehicleBinding
import kotlinx.coroutines.launch
import dortavio.core.ui.extensions.setRequiredHint
import dortavio.core.vbdelegate.viewBinding
import textinput.afterTextChanged
import com.gardatec.dortavio.viewmodel.ColorChangedEvent
import com.gardatec.dortavio.viewmodel.VehicleNameChangedEvent
import com.gardatec.dortavio.viewmodel.OnMakeChangedEvent
import com.gardatec.dortavio.viewmodel.OnModelChangedEvent
import com.gardatec.dortavio.viewmodel.OnYearChanged
import com.gardatec.dortavio.viewmodel.ResetState

/**
 * A [InjectedBottomSheetFragment] for entering the details of a new vehicle:
 * nickname, make, model, color and year.
 *
 * The add button is enabled once the view model reports the nickname as valid.
 */
@AndroidEntryPoint
class CreateVehicleFragment : InjectedBottomSheetFragment() {

    /**
     * ViewBinding instance for accessing views in the `R.layout.fragment_create_vehicle` layout.
     */
    val binding: AddVehicleBinding by viewBinding(FragmentBindingFactory(1))
    val viewModel by viewModels<AddVehicleViewModel>()
    /**
     * Set in onViewCreated before viewState is collected. Using it in renderState or
     * showYearPicker any earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var arrayAdapter: ArrayAdapter<Int>

    override fun getTheme() = R.style.DSBottomSheetTheme

    // Opens expanded, as the transfer sheet that opens it does, so that its add button shows.
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        BottomSheetDialog(requireContext(), theme).apply { setOnShowListener(BottomSheetShowListener(5)) }

    /**
     * Inflates the layout [R.layout.fragment_create_vehicle] for this fragment's UI.
     *
     * @param inflater The LayoutInflater object that can be used to inflate views in the fragment.
     * @param container If non-null, this is the parent view that the fragment's UI should be attached to.
     * @param savedInstanceState If non-null, this fragment is being re-constructed from a previous saved state.
     * @return The root View for the fragment's layout.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_create_vehicle, container, false)
    }

    private fun showYearPicker() {
        val builder = AlertDialog.Builder(requireActivity())
        // The dialog is created before the list's click listener, so that listener can dismiss it.
        val alertDialog = builder.create()
        val inflater = layoutInflater
        val dialogView: View = inflater.inflate(R.layout.calander_year, null)

        val lv = dialogView.findViewById<ListView>(R.id.year_list)!!
        lv.adapter = arrayAdapter

        lv.apply {
            onItemClickListener =
                AdapterView.OnItemClickListener { _, view, position, _ ->

                    var text: String = (view as TextView).text.toString().trim()
                    // The year is sent as the trimmed text shown in the row, not as the adapter's
                    // Int item.
                    viewModel.onEvent(OnYearChanged(text))
                    alertDialog.dismiss()
                }
        }

        alertDialog.setView(dialogView)

        alertDialog.show()

        // Applied after show(), once the window exists. The size is 70% of the screen in each
        // direction, e.g. 1080x2400 becomes 756x1680.
        alertDialog.window?.setLayout(
            (resources.displayMetrics.widthPixels * 0.7).toInt(),
            (resources.displayMetrics.heightPixels * 0.7).toInt()
        )
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Created before the viewState collector starts, because renderState fills it on the first
        // emission.
        arrayAdapter = ArrayAdapter<Int>(
            requireContext(),
            R.layout.year_spinner_layout
        )

        arrayAdapter.setDropDownViewResource(androidx.appcompat.R.layout.support_simple_spinner_dropdown_item)

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.viewState.collect {
                renderState(it)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch { collectEventState() }

        binding.apply {
            buttonBack.setOnClickListener { dismiss() }

            buttonClose.setOnClickListener { dismiss() }

            btnAddVehicle.setOnClickListener { viewModel.onEvent(ResetState.INSTANCE) }

            editAlias.afterTextChanged {
                viewModel.onEvent(VehicleNameChangedEvent(it.toString()))
            }

            editVehiModel.afterTextChanged {
                viewModel.onEvent(OnModelChangedEvent(it.toString()))
            }
            editColor.afterTextChanged {
                viewModel.onEvent(ColorChangedEvent(it.toString()))

            }
            editVehiMake.afterTextChanged {
                viewModel.onEvent(OnMakeChangedEvent(it.toString()))
            }
            editYear.setOnClickListener {
                showYearPicker()
            }


            aliasInputContainer.setRequiredHint(getString(R.string.devices_vehicle_nickname_title))

        }
    }

    fun renderState(state: VehicleFormState) {
        // Update UI based on state

        arrayAdapter.clear()
        // The adapter is cleared and refilled with the full year list on every state emission.
        arrayAdapter.addAll(state.yearsList)
        arrayAdapter.notifyDataSetChanged()

        binding.progressBarLayout.visibility =
            if (state.isLoading) View.VISIBLE else View.GONE
        // Pre-fill UI once
        if (state.isInitialSetup) {
            // Fields are filled only on initial setup, so later states do not overwrite text the
            // user is editing or reset the cursor.
            binding.apply {
                editAlias.setText(state.vehicleAlias)
                editColor.setText(state.vehicleColor)
                editVehiMake.setText(state.vehicleMake)
                editVehiModel.setText(state.vehicleModel)
            }
        }

        // A null year shows as empty text rather than "null".
        binding.editYear.setText(state.vehicleYear ?: "")

        // Button state
        binding.btnAddVehicle.isEnabled = state.isNameValidated
    }

}
