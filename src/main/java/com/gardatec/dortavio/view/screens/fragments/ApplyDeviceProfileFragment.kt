package com.gardatec.dortavio.view.screens.fragments

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.gardatec.dortavio.R
import app.binding.ProgressCardBinding
import com.gardatec.dortavio.viewmodel.BluetoothConnectionViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import dortavio.core.vbdelegate.viewBinding
import dortavio.core.vbdelegate.internal.emptyVbCallback as defaultBindingCallback

@AndroidEntryPoint
class ApplyDeviceProfileFragment : ApplyDeviceProfileDialogBase() {

    val binding: ProgressCardBinding by viewBinding(
        ProgressCardBinding::bind,
        defaultBindingCallback()
    )
    val viewModel: BluetoothConnectionViewModel by viewModels()
    override fun onStart() {
        super.onStart()
        // Runs in onStart, after the dialog is built. This does nothing when there is no dialog or
        // window.
        dialog?.window?.setBackgroundDrawable(
            ColorDrawable(requireContext().getColor(R.color.transparent))
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to the view lifecycle, so the block stops when the view is destroyed even if the
        // fragment remains.
        viewLifecycleOwner.lifecycleScope.launch(block = ApplyDeviceProfileLaunchBlock(this, null))
    }

}
