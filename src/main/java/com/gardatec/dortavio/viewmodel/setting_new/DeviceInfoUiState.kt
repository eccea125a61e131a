/*
 * Holds memory-card status and sizes for display, deriving used space and percentage from them.
 */
package com.gardatec.dortavio.viewmodel.setting_new

data class DeviceInfoUiState(
    val cardStatus: String?,
    val cardSizeFull: Double,
    val cardSizeFree: Double,
    val isLoading: Boolean,
) {
    val cardSizeUsed: Double get() = cardSizeFull - cardSizeFree
    /**
     * For example, 64 full and 16 free give 48 used and 75. A cardSizeFull of 0 yields NaN or
     * infinity under Double division.
     */
    val usedPercent: Double get() = (cardSizeUsed / cardSizeFull) * 100

    override fun toString(): String =
        "ViewState(cardStatus=$cardStatus, cardSizeFull=$cardSizeFull, cardSizeFree=$cardSizeFree, isLoading=$isLoading)"
}
