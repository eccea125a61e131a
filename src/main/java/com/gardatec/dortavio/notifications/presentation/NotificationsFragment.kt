/*
 * Shows the notifications list under tabs and sends user actions to NotificationsViewModel. Once
 * the view exists, one coroutine renders each view state and a second observes view effects, both
 * ending with the view lifecycle. Taps open a screen chosen by item kind, verification votes go to
 * submitAlertVerification, the third adapter callback sends OnPoliceSpotted with the item cast to
 * Alert2, and swipes go through SwipeToDeleteCallback. The tab listener reports tab changes to the
 * view model, and renderState selects the tab held in state, so tab selection travels in a loop
 * through the view model.
 */
package com.gardatec.dortavio.notifications.presentation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.format.DateFormat
import android.view.View

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper

import com.gardatec.dortavio.R
import com.gardatec.dortavio.databinding.FragmentNotificationsBinding
import com.gardatec.dortavio.notifications.presentation.details.NotificationAlertDetailsFragment
import com.gardatec.dortavio.remote.RemoteSecurityEventFragment2

import alert.feed.Alert2
import alert.feed.ConfirmableItem
import alert.feed.Incident
import alert.feed.Security
import com.gardatec.dortavio.notifications.data.mappers.toDomain
import com.gardatec.dortavio.remote.model.RemoteEventDisplayable

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import dortavio.core.vbdelegate.viewBinding
import dortavio.feature.emergency.presentation.details.IncidentReportDetailsActivity

@AndroidEntryPoint
class NotificationsFragment : NotificationsFragmentBase() {
    private val binding by viewBinding(FragmentNotificationsBinding::bind)

    override fun getTitle(): String =
        getString(R.string.sidemenu_notification_title)

    /**
     * Clearing the adapter drops the RecyclerView's reference to the adapter, which belongs to the
     * fragment and outlives the view.
     */
    override fun onDestroyView() {
        binding.content.adapter = null
        super.onDestroyView()
        binding.notificationTabs.removeOnTabSelectedListener(tabListener)
    }

    val viewModel: NotificationsViewModel by viewModels()

    /**
     * Registered while the fragment is constructed; on RESULT_OK the returned report id, or an
     * empty string if there is none, is sent as ReportSent.
     */
    private val incidentActivityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                viewModel.onEvent(ReportSent(result.data?.getStringExtra("REPORT_ID").orEmpty()))
            }
        }

    /**
     * Created with the fragment rather than the view, so the same adapter is reattached each time
     * onViewCreated runs.
     */
    val notificationsAdapter = NotificationsAdapter(
        { item -> handleItemClick(item) },
        { alert, isVerified -> viewModel.submitAlertVerification(alert, isVerified) },
        { item -> viewModel.onEvent(OnPoliceSpotted(item as Alert2)) }
    )

    private val tabListener = TabSelectionListener(this)

    /** The award display last handed to the adapter, so its rows are redrawn only when it changes. */
    private var shownAwardDisplay: Any? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            notificationTabs.addOnTabSelectedListener(tabListener)
            content.adapter = notificationsAdapter
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.viewState.collect { state -> renderState(state) }
        }
        // Delete confirmations, errors and the delete message (ViewEffectObserver).
        viewLifecycleOwner.lifecycleScope.launch { observeViewEffect(this@NotificationsFragment) }

        val callback = SwipeToDeleteCallback(this)
        ItemTouchHelper(callback).attachToRecyclerView(binding.content)
    }

    private fun handleItemClick(item: ConfirmableItem) {
        when(item){
            is Incident -> {
                incidentActivityResultLauncher.launch(
                    Intent(activity, IncidentReportDetailsActivity::class.java)
                        .putExtra("REPORT_ID", item.getId())
                )
            }

            is Alert2 -> {
                // Only alerts whose verified flag is exactly true open the details screen; false
                // or null does nothing.
                if(item.getIsVerified() == true) {
                    val notificationAlertDetailsFragment = NotificationAlertDetailsFragment()
                    notificationAlertDetailsFragment.arguments = Bundle().apply {
                        putString("ALERT_ID", item.getId())
                    }
                    replaceFragment(notificationAlertDetailsFragment, null)
                }
            }

            is Security -> {
                // The security item is mapped to the domain model and formatted with the device's
                // 12/24-hour setting before being passed as a parcelable argument.
                val event = RemoteEventDisplayable.fromSecurityNotification(
                    notification = item.toDomain(),
                    is24HourFormat = DateFormat.is24HourFormat(context)
                )

                val remoteSecurityEventFragment = RemoteSecurityEventFragment2().apply {
                    arguments = Bundle().apply {
                        putParcelable("event", event)
                    }
                }
                replaceFragment(remoteSecurityEventFragment, null)
            }
        }
    }

    private fun renderState(newState: NotificationsViewState) {
        // Selecting the tab that is already selected reaches onTabReselected, which does nothing,
        // so rendering the same tab does not send OnTabChanged again.
        binding.notificationTabs.selectTab(binding.notificationTabs.getTabAt(newState.selectedTab.index))
        // Every state emission scrolls back to the top, including loading and award changes, once the
        // list is in the adapter (the diff runs in the background; a scroll started before it aims at the old rows).
        val list = binding.content
        notificationsAdapter.submitList(newState.filteredList) { list.smoothScrollToPosition(0) }
        notificationsAdapter.setAwardDisplay(newState.awardDisplay)
        if (newState.awardDisplay != shownAwardDisplay) {
            shownAwardDisplay = newState.awardDisplay
            // Every row is redrawn because the award's stored position can point at any row.
            notificationsAdapter.notifyItemRangeChanged(0, notificationsAdapter.itemCount)
        }
        binding.progressbarLayout.visibility = if (newState.isLoading) View.VISIBLE else View.GONE
        // The list is still submitted when empty; only the visibility switches between the
        // RecyclerView and the empty label.
        if (newState.filteredList.isEmpty()) {
            binding.content.visibility = View.GONE
            binding.emptyLabel.visibility = View.VISIBLE
        } else {
            binding.content.visibility = View.VISIBLE
            binding.emptyLabel.visibility = View.GONE
        }
    }

    /** Closes the dialog and redraws the incident's row. */
    fun refreshAfterDialog(dialog: AlertDialog, alert: Incident) {
        dialog.dismiss()
        // The row is found by equality in the adapter's current list, so the incident must match
        // an item the adapter holds.
        notificationsAdapter.notifyItemChanged(notificationsAdapter.currentList.indexOf(alert))
    }

}
