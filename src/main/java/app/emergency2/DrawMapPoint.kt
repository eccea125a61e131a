/*
 * A ContactUiState carrying an optional map position and a bearing.
 */
package app.emergency2

data class DrawMapPoint(val latitude: Double?, val longitude: Double?, val bearing: Double): ContactUiState()
