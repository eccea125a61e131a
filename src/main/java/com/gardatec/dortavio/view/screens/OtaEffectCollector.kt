package com.gardatec.dortavio.view.screens

import app.binding.AaNotAvailableBinding
import com.gardatec.dortavio.R
import com.gardatec.dortavio.viewmodel.ota.GeneralViewEffect
import com.gardatec.dortavio.viewmodel.ota.NavigateBack
import com.gardatec.dortavio.viewmodel.ota.NavigateHome
import com.gardatec.dortavio.viewmodel.ota.ShowRetry
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.flow.FlowCollector

/**
 * Turns each one-shot OTA effect into UI, then acknowledges it.
 */
class OtaEffectCollector(private val fragment: OTAUpdateFragment) : FlowCollector<GeneralViewEffect?> {
    override suspend fun emit(value: GeneralViewEffect?) {
        when (value) {
            is ShowRetry -> fragment.showUpdateFailedDialog()
            is NavigateBack -> fragment.setDialogVisible(false)
            is NavigateHome -> {
                val otaNaBinding = AaNotAvailableBinding.inflate(fragment.layoutInflater)
                val dialog = MaterialAlertDialogBuilder(
                    fragment.requireContext(), R.style.DSAlertDialogTheme
                ).setView(otaNaBinding.root).show()

                // The custom view has its own OK button and the builder adds none, so dismissal is
                // wired here.
                otaNaBinding.btnOk.setOnClickListener {
                    dialog.dismiss()
                }
            }
            null -> Unit
        }
        // Runs for every value, including null, so the view model can clear the effect it emitted.
        fragment.viewModel.onGeneralViewEffectHandled()
    }
}
