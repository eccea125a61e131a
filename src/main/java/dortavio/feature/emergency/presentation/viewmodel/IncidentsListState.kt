/*
 * Holds a list of IncidentReportDetails as a BondMarkerViewState subtype and keeps it private.
 */
package dortavio.feature.emergency.presentation.viewmodel

import app.mayday.IncidentReportDetails

class IncidentsListState(private val incidentsList: ArrayList<IncidentReportDetails>) :
    BondMarkerViewState()
