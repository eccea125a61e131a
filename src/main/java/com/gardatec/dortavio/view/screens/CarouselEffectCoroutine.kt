/*
 * Collects the activity view model's effect flow and, on ScanCancelled, shows an
 * environment-picker dialog backed by the activity's settingSelectAdapter. OK sends
 * StopScanCommand and then closes the dialog, while cancel only closes it. Every effect, whatever
 * its type, is followed by eventHandled().
 */
package com.gardatec.dortavio.view.screens

import androidx.recyclerview.widget.LinearLayoutManager
import com.gardatec.dortavio.R
import com.gardatec.dortavio.view.adapters.DividerItemDecoration2
import com.gardatec.dortavio.viewmodel.ScanCancelled
import com.gardatec.dortavio.viewmodel.StopScanCommand
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.gardatec.dortavio.databinding.LayoutSwitchEnvBinding

suspend fun carouselEffectCoroutine(activity: CarouselActivity) {
    activity.viewModel.effectState.collect {
        when (it) {
            is ScanCancelled -> {
                // Inflated with a null parent, so the layout's root layout params are not applied
                // and the dialog supplies the container.
                val body = activity.layoutInflater.inflate(R.layout.layout_switch_env, null, false)

                val dialogBinding = LayoutSwitchEnvBinding.bind(body)
                dialogBinding.title.text = activity.getString(R.string.testing_choose_env)
                dialogBinding.okButton.text = activity.getString(R.string.main_ok_button_title)

                dialogBinding.recycleViewEnvSetting.apply {
                    layoutManager = LinearLayoutManager(activity)
                    adapter = activity.settingSelectAdapter
                    addItemDecoration(DividerItemDecoration2(context))
                }


                // Because setCancelable(false) blocks back presses and outside taps, only the two
                // buttons can close the dialog.
                val dialog = MaterialAlertDialogBuilder(activity)
                    .setView(dialogBinding.root)
                    .setCancelable(false)
                    .show()

                // Listeners are attached after show() because they need the dialog instance it
                // returns.
                // OK applies the chosen environment before the dialog closes.
                dialogBinding.okButton.setOnClickListener {
                    activity.viewModel.onEvent(StopScanCommand.INSTANCE)
                    dialog.dismiss()
                }
                dialogBinding.cancelButton.setOnClickListener { dialog.dismiss() }

            }
        }
        // This runs after the when for every emitted value, including types with no branch, so
        // each effect is acknowledged exactly once.
        activity.viewModel.eventHandled()
    }
}
