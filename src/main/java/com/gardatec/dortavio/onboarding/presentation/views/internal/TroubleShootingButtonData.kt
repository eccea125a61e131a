/*
 * Bundles a no-argument callback with the title and text color for a troubleshooting button.
 */
package com.gardatec.dortavio.onboarding.presentation.views.internal

import androidx.compose.ui.graphics.Color

data class TroubleShootingButtonData(
    val navigationRoute: () -> Unit,
    val title: String,
    val textColor: Color,
)
