package com.gardatec.dortavio.utility

/**
 * Strategies that decide what gets downloaded, each with its raw value.
 */
enum class DownloadStrategy(
    val value: Int
) {
    DOWNLOAD_ALL(0),

    DOWNLOAD_REMAINING(1),

    DONT_DOWNLOAD(2);

    /**
     * Map Integer values and link back to its counterpart [DownloadStrategy] type.
     *
     * @param value value representing this [DownloadStrategy] object
     */
    companion object {
        /**
         * Branches compare against each entry's value, so they follow constructor changes. Unlike
         * DeviceConnectMode.of, an unrecognized value throws IllegalArgumentException instead of
         * returning null.
         */
        fun of(value: Int): DownloadStrategy = when (value) {
            DOWNLOAD_ALL.value -> DOWNLOAD_ALL
            DOWNLOAD_REMAINING.value -> DOWNLOAD_REMAINING
            DONT_DOWNLOAD.value -> DONT_DOWNLOAD
            else -> throw IllegalArgumentException("Unrecognized DownloadStrategy condition [$value]")
        }
    }
}
