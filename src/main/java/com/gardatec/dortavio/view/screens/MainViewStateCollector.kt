/*
 * Turns each MainViewState into a UI action: an ErrorState shows a toast, SyncCompletedState opens
 * a two-button restart dialog, SyncLoadingState restarts at SplashActivity, and SyncFailedState
 * calls onSyncFailed. The checks are separate ifs rather than a when, so a value that matches
 * several types runs each matching branch in this order.
 */
package com.gardatec.dortavio.view.screens

import android.content.Intent
import android.widget.TextView
import com.gardatec.dortavio.R
import com.gardatec.dortavio.viewmodel.ErrorState
import com.gardatec.dortavio.viewmodel.MainViewModel
import com.gardatec.dortavio.viewmodel.SyncCompletedState
import com.gardatec.dortavio.viewmodel.SyncFailedState
import com.gardatec.dortavio.viewmodel.SyncLoadingState
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.flow.FlowCollector

class MainViewStateCollector(private val activity: MainActivity) : FlowCollector<MainViewModel.MainViewState> {

    override suspend fun emit(value: MainViewModel.MainViewState) {
        if (value is ErrorState) {
            val error = value.getError()
            // The error is read before posting. Only the toast goes through runOnUiThread, while
            // the other branches touch views directly on the collecting thread.
            activity.runOnUiThread {
                showToast(activity, error)
            }
        }

        if (value is SyncCompletedState) {
            var builder = MaterialAlertDialogBuilder(
                activity,
                R.style.DSAlertDialogTheme
            )
            val body = activity.layoutInflater.inflate(R.layout.dialog_two_buttons, null)
            val button = body.findViewById<MaterialButton>(R.id.topButton)!!
            val cancel = body.findViewById<TextView>(R.id.bottomButton)!!
            builder.setMessage(activity.getString(R.string.app_settings_language_info_restart_message))
            builder.setView(body)
            builder.setCancelable(false)

            button.text = activity.getString(R.string.app_settings_language_button_restart_app)
            cancel.text = activity.getString(R.string.main_cancel_button_title)
            // create alert dialog
            val alertDialog = builder.create()
            // Both buttons use MainDialogClickListener and are told apart only by the codes 7 and
            // 8. Each listener needs the dialog, so the dialog is created first.
            button.setOnClickListener(
                MainDialogClickListener(activity,alertDialog, 7)
            )

            cancel.setOnClickListener(
                MainDialogClickListener(activity,alertDialog, 8)
            )
            alertDialog.show()
        }
        if (value is SyncLoadingState) {
            // Finishes this activity and the ones below it in the task, then starts SplashActivity
            // with FLAG_ACTIVITY_NEW_TASK.
            activity.finishAffinity()
            val intent = Intent(activity, SplashActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            activity.startActivity(intent)
        }

        if (value is SyncFailedState) {
            activity.onSyncFailed()
        }
    }
}
