package com.gardatec.dortavio.bluetooth

/**
 * Download state for incident
 *
 * @property progress download progress
 * @property megabyte the current downloaded mb
 * @property fileSize file size
 */
data class IncidentDownloadState(
    val progress: Int,
    val megabyte: Double,
    val fileSize: Int
)
