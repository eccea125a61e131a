/*
 * Shows a dialog-style screen announcing a new incident report with its time, taken from a
 * NotificationMessage in the intent. Cancel dismisses the screen, and OK opens the report details
 * and then finishes. onStop also calls finish, so the screen does not stay behind other screens.
 */
package com.gardatec.dortavio.view.screens

import android.content.Intent
import android.os.Bundle
import com.gardatec.dortavio.R
import app.binding.MessageDialogBinding
import app.model.NotificationMessage
import dortavio.core.ui.base.BaseActivity
import dortavio.feature.emergency.presentation.details.IncidentReportDetailsActivity

class NotificationActivity : BaseActivity() {
    private lateinit var binding: MessageDialogBinding
    private var notificationMessage: NotificationMessage? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MessageDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Stays null when the extra is absent, and the message text is then formatted with a null
        // argument.
        notificationMessage = intent.getParcelableExtra("NOTIFICATION_MESSAGE")
        binding.txtMessage.text = getString(
            R.string.fnol_new_incident_report_message,
            notificationMessage?.dateTime
        )
        binding.btnCancel.setOnClickListener { finish() }
        binding.btnOk.setOnClickListener { openIncidentReport() }
    }

    fun openIncidentReport() {
        val intent = Intent(applicationContext, IncidentReportDetailsActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        // REPORT_ID is put as null when no message was passed.
        intent.putExtra("REPORT_ID", notificationMessage?.reportId)
        startActivity(intent)
        finish()
    }

    override fun onStop() {
        super.onStop()
        finish()
    }
}
