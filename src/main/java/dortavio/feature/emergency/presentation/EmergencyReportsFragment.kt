/*
 * Shows the incident reports in a RecyclerView, driven by view states collected from the view
 * model while the view is at least STARTED. Loading shows a progress overlay. Success switches
 * between the list and an empty-state text, then hands the items to the adapter. Error shows an
 * alert and NetworkError a toast. Tapping a row opens IncidentReportDetailsActivity with that
 * report's id as an extra.
 */
package dortavio.feature.emergency.presentation

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import dortavio.core.ui.AlertMessage
import dortavio.core.vbdelegate.viewBindingFragment
import dortavio.feature.emergency.R
import dortavio.feature.emergency.databinding.FragmentEmergencyReportsBinding
import dortavio.feature.emergency.presentation.adapters.IncidentReportAdapter
import dortavio.feature.emergency.presentation.details.IncidentReportDetailsActivity
import dortavio.feature.emergency.presentation.viewmodel.EmergencyReportsViewModel
import dortavio.feature.emergency.presentation.viewmodel.IncidentsViewModel

@AndroidEntryPoint
class EmergencyReportsFragment : Hilt_EmergencyReportsFragment(R.layout.fragment_emergency_reports) {
    companion object {
        /**
         * Compared with the upper-cased report_type, so "fnol_report" or "Fnol_Report" also match.
         */
        private const val REPORT_TYPE = "FNOL_REPORT"
        /**
         * Extra key under which the tapped report's report_id is passed to the details activity.
         */
        const val REPORT_ID = "REPORT_ID"
    }

    private val binding by viewBindingFragment(FragmentEmergencyReportsBinding::bind)

    override fun getTitle(): String = getString(R.string.emergency_incident_reports)

    private val viewModel: IncidentsViewModel by viewModels()

    /**
     * Created once per fragment rather than per view, so the same adapter is reattached whenever
     * the view is recreated. It starts empty and is refilled on every Success state.
     */
    private val mAdapter = IncidentReportAdapter(arrayListOf()) { report ->
        val intent = Intent(activity, IncidentReportDetailsActivity::class.java).putExtra(REPORT_ID, report.report_id)
        startActivity(intent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // repeatOnLifecycle cancels collection when the view falls below STARTED and restarts it
        // on return, so the current state is rendered again.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.viewState.collect { viewState ->
                    binding.progressBarWrapper.isVisible = false
                    when (viewState) {
                        is EmergencyReportsViewModel.ViewState.Loading -> {
                            binding.progressBarWrapper.isVisible = true
                            binding.txtLoadingMessage.text = getString(R.string.emergency_incident_reports_loading)
                        }
                        is EmergencyReportsViewModel.ViewState.Success -> {
                            if (viewState.incidentsList.isEmpty()) {
                                binding.recyclerReports.isVisible = false
                                binding.txtNoReports.isVisible = true
                            } else {
                                binding.recyclerReports.isVisible = true
                                binding.txtNoReports.isVisible = false
                            }
                            // Renames items in place before they reach the adapter. For example,
                            // "fnol_report" becomes the localized label, while any other type is
                            // left unchanged.
                            for (incident in viewState.incidentsList.iterator()) {
                                // FNOL reports are shown under the localized incident report label
                                if (incident.report_type.uppercase() == REPORT_TYPE) {
                                    incident.report_type = getString(R.string.emergency_incident_reports)
                                }
                            }
                            mAdapter.updateSettingsListItems(viewState.incidentsList)
                        }
                        is EmergencyReportsViewModel.ViewState.Error -> with(AlertMessage) { requireActivity().showAlertMessage(getString(R.string.emergency_incident_reports_failed), viewState.errorMessage) {} }
                        is EmergencyReportsViewModel.ViewState.NetworkError -> Toast.makeText(requireContext(), getString(R.string.emergency_incident_reports_failed), Toast.LENGTH_LONG).show()
                    }
                }
            }
        }
        binding.recyclerReports.apply {
            // The RecyclerView's own size is declared independent of its item contents, so content
            // changes need not re-measure it.
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
    }

    override fun onDestroyView() {
        // Drops the RecyclerView's reference to the fragment-held adapter when the view is torn
        // down.
        binding.recyclerReports.adapter = null
        super.onDestroyView()
    }
}
