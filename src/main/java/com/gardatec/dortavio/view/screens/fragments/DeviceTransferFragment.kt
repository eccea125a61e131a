package com.gardatec.dortavio.view.screens.fragments

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.compose.adapters.BindingInflaterProvider
import com.gardatec.dortavio.R
import app.binding.VehiclesBinding
import app.binding.LinearRootLayout
import com.gardatec.dortavio.subscriptions.BottomSheetShowListener
import com.gardatec.dortavio.utility.gallery.SwitchedFunction
import com.gardatec.dortavio.view.adapters.CreateVehicleButtonAdapter
import com.gardatec.dortavio.view.adapters.DashCameraAdapter
import com.gardatec.dortavio.view.adapters.VehicleListAdapter
import com.gardatec.dortavio.viewmodel.DeviceTransferState
import com.gardatec.dortavio.viewmodel.OnVehicleClicked
import com.gardatec.dortavio.viewmodel.handleEvent
import com.gardatec.dortavio.viewmodel.VehicleSelectViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import dortavio.core.vbdelegate.viewBinding

/**
 * Shows a bottom sheet listing vehicles, with a dash-camera header row and a create-vehicle
 * footer, all in one RecyclerView through a ConcatAdapter. Once the view exists, each viewState
 * from the view model is pushed into the header and vehicle adapters by bindUiState, while
 * DeviceTransferEventsJob runs in a second coroutine. Tapping a vehicle row becomes an
 * OnVehicleClicked event for the view model. A progress dialog is opened and closed through
 * showProgressDialog and is dismissed when the view is destroyed.
 */
@AndroidEntryPoint
class DeviceTransferFragment : BaseHiltBottomSheetFragment() {

    /**
     * The dialog opened by showProgressDialog(true), or null when none is showing; reset to null
     * after each dismiss.
     */
    private var progressDialog: AlertDialog? = null

    val viewModel: VehicleSelectViewModel by viewModels()

    private val binding: VehiclesBinding by viewBinding(FragmentBindingFactory(4), BindingInflaterProvider.inflater())

    private val vehiclesAdapter = VehicleListAdapter(
        onClick = { viewEventHandler(DeviceTransferEvent.OnVehicleClick(it)) }
    )
    private val headerAdapter = DashCameraAdapter()

    private val footerAdapter = CreateVehicleButtonAdapter(
        SwitchedFunction(this, 7)
    )

    /**
     * Rows appear in this order: the header first, then the vehicles, then the footer button.
     */
    private val concatAdapter = ConcatAdapter(headerAdapter, vehiclesAdapter, footerAdapter)


    override fun getTheme(): Int = R.style.DSBottomSheetTheme

    /**
     * Uses the same theme that getTheme returns.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog =
            BottomSheetDialog(requireContext(), R.style.DSBottomSheetTheme)

        bottomSheetDialog.setOnShowListener(BottomSheetShowListener(5))

        return bottomSheetDialog
    }

    /**
     * The adapters are fields and outlive the view, so the adapter is detached to stop it holding
     * the old RecyclerView, and an open progress dialog is closed with it.
     */
    override fun onDestroyView() {
        binding.rvVehicles.adapter = null
        progressDialog?.dismiss()
        progressDialog = null
        super.onDestroyView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(
        R.layout.fragment_device_transfer, container, false
    )

    /**
     * With true, inflates dialog_transferring_device and shows it; with false, dismisses any open
     * dialog.
     */
    fun showProgressDialog(show: Boolean) {
        if (show) {
            val view = LinearRootLayout(
                (layoutInflater.inflate(
                    R.layout.dialog_transferring_device, null, false
                ) ?: throw NullPointerException("rootView")) as LinearLayout
            )

            // Not cancelable, so only showProgressDialog(false) or onDestroyView closes it.
            progressDialog = MaterialAlertDialogBuilder(requireContext())
                .setView(view.rootView)
                .setCancelable(false)
                .show()
            return
        }
        progressDialog?.dismiss()
        progressDialog = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.rvVehicles.layoutManager = LinearLayoutManager(
            context, RecyclerView.VERTICAL, false
        )

        binding.rvVehicles.adapter = concatAdapter
        // Without an animator, list changes from submitList show at once with no item animations.
        binding.rvVehicles.itemAnimator = null


        binding.buttonClose.setOnClickListener {
            // Dismisses even if the fragment's state has already been saved.
            dismissAllowingStateLoss()
        }

        // collect suspends for as long as the flow runs, so each long-running task needs its own
        // launch; both are cancelled with the view lifecycle.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.viewState.collect { state ->
                bindUiState(state)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            DeviceTransferEventsJob(this@DeviceTransferFragment).run()
        }
    }

    /**
     * The header takes the dash camera and the vehicle section takes the filtered list, not the
     * full one.
     */
    fun bindUiState(state: DeviceTransferState) {
        headerAdapter.dashCamera = state.dashCamera
        vehiclesAdapter.submitList(state.vehiclesFiltered)
    }

    private fun viewEventHandler(event: DeviceTransferEvent) = when (event) {

        is DeviceTransferEvent.OnAddVehicleClick -> Unit
        is DeviceTransferEvent.OnRemoveVehicleClick -> Unit
        // A vehicle's row: the device moves to that vehicle.
        is DeviceTransferEvent.OnVehicleClick -> {
            // Runs in the fragment's lifecycleScope, so the event is still handled after the view
            // is destroyed, as long as the fragment lives.
            lifecycleScope.launch { viewModel.handleEvent(OnVehicleClicked(event.vehicle)) }
            Unit
        }
    }
}
