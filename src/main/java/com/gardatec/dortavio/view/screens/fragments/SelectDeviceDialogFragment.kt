/*
 * Shows a bottom sheet of devices in a RecyclerView, with BtManager and VehicleListHandler
 * injected by Hilt. onCreateView inflates the layout. onViewCreated then wires the close button,
 * the list and its divider, and starts observation in a view-scoped coroutine. The adapter is
 * created once per fragment instance and reattached to each new view.
 */
package com.gardatec.dortavio.view.screens.fragments

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.gardatec.dortavio.R
import app.binding.DeviceListDialog
import app.compose.adapters.BindingInflaterProvider
import com.gardatec.dortavio.subscriptions.BottomSheetShowListener
import com.gardatec.dortavio.view.adapters.DeviceSelectAdapter
import com.gardatec.dortavio.viewmodel.setting_new.VehicleListHandler
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import javax.inject.Inject
import dortavio.core.bt.BtManager
import dortavio.core.vbdelegate.ViewBindingDelegates

@AndroidEntryPoint
class SelectDeviceDialogFragment : InjectableBottomSheetFragment() {

    /**
     * Matches the style given to BottomSheetDialog in onCreateDialog.
     */
    override fun getTheme(): Int {
        return R.style.DSBottomSheetTheme
    }

    @Inject
    lateinit var btManager: BtManager

    @Inject
    lateinit var vehicleListHandler: VehicleListHandler

    val binding: DeviceListDialog by ViewBindingDelegates.viewBinding(
        this,
        FragmentBindingFactory(11),
        BindingInflaterProvider.emptyCallback(),
    )

    /**
     * The adapter lives as long as the fragment, so it outlasts each view it is attached to.
     */
    // A tapped device dismisses the sheet and applies the stored profile to it (ViewEventHandler kind 3).
    val adapter = DeviceSelectAdapter(onClick = { ViewEventHandler(this, 3).invoke(it) })

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), R.style.DSBottomSheetTheme).apply {
            // The show listener is set before the dialog is shown, so it runs on the first show.
            setOnShowListener(BottomSheetShowListener(7))
        }
    }

    override fun onDestroyView() {
        // Detaching the long-lived adapter unregisters the list from it, so the adapter no longer
        // references the destroyed view.
        binding.rvDevices.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.buttonClose.setOnClickListener { dismiss() }

        binding.rvDevices.apply {
            layoutManager = LinearLayoutManager(
                this@SelectDeviceDialogFragment.context, LinearLayoutManager.VERTICAL, false
            )
            adapter = this@SelectDeviceDialogFragment.adapter
            // With no item animator, list updates apply without change animations.
            itemAnimator = null
            val dividerItemDecoration =
                DividerItemDecoration(this@SelectDeviceDialogFragment.context, LinearLayoutManager.VERTICAL)
            // If the divider drawable cannot be loaded, the decoration keeps its default divider.
            ContextCompat.getDrawable(requireContext(), R.drawable.divider_24)?.let {
                dividerItemDecoration.setDrawable(it)
            }
            addItemDecoration(dividerItemDecoration)
        }
        // Launched on the view lifecycle scope, so the block is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch { RepeatOnStartedBlock(this@SelectDeviceDialogFragment)() }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_select_device_to_apply_profile, container, false)
    }

}
