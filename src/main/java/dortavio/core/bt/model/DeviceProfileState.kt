/*
 * Gathers six optional profile values held as strings, where null marks a value that is absent.
 */
package dortavio.core.bt.model

data class DeviceProfileState(
    val escortLiveSettings: String?,
    val radarOptions: String?,
    val bands: String?,
    val bandsSupported: String?,
    val markers: String?,
    val markersSupported: String?,
) {
    /**
     * True only when all six values are non-null. Boolean.and evaluates every operand, unlike &&.
     */
    val isComplete: Boolean
        get() = (escortLiveSettings != null)
            .and(radarOptions != null)
            .and(bands != null)
            .and(bandsSupported != null)
            .and(markers != null)
            .and(markersSupported != null)
}
