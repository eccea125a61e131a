/*
 * Declares the one method a component uses to inject an IncidentReportDetailsActivity, and
 * Hilt_IncidentReportDetailsActivity calls it.
 */
package dortavio.feature.emergency.presentation.details;

public interface IncidentReportDetailsActivity_GeneratedInjector {
  void injectIncidentReportDetailsActivity(
      IncidentReportDetailsActivity incidentReportDetailsActivity);
}
