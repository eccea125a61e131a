/*
 * Pairs the drawable icon and the string title shown for an alert type.
 */
package com.gardatec.alerts.data.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class AlertTypeData(
    @DrawableRes val iconRes: Int,
    @StringRes val titleRes: Int
)
