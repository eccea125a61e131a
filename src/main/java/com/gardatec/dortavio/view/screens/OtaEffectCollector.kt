/*
 * Turns one-shot effects from the OTA view model into UI on the fragment. An error shows the
 * update-failed dialog, a cancel hides the fragment's dialog, and the AA-running case shows a
 * dialog whose OK button dismisses it. After every value, null included, the effect is cleared in
 * the view model.
 */
package com.gardatec.dortavio.view.screens

import app.binding.AaNotAvailableBinding
import com.gardatec.dortavio.R
import com.gardatec.dortavio.viewmodel.ota.GeneralViewEffect
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.flow.FlowCollector

class OtaEffectCollector(private val fragment: OTAUpdateFragment) : FlowCollector<GeneralViewEffect?> {
    override suspend fun emit(value: GeneralViewEffect?) {
        when (value) {
            GeneralViewEffect.ShowErrorAlert -> fragment.showUpdateFailedDialog()
            GeneralViewEffect.CancelAlertDialog -> fragment.setDialogVisible(false)
            GeneralViewEffect.ShowAAIsRunning -> {
                // Inflated with the fragment's inflater, so it must run while the fragment is
                // attached.
                val otaNaBinding = AaNotAvailableBinding.inflate(fragment.layoutInflater)
                val dialog = MaterialAlertDialogBuilder(
                    fragment.requireContext(), R.style.DSAlertDialogTheme
                ).setView(otaNaBinding.root).show()

                otaNaBinding.btnOk.setOnClickListener {
                    dialog.dismiss()
                }
            }
            null -> Unit
        }
        fragment.viewModel.clearGeneralViewEffect()
    }
}
