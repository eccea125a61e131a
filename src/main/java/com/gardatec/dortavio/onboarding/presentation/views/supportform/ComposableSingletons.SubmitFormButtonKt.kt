/*
 * Defines a reusable row content lambda that shows the submit button title in the primary
 * background color at 17 sp.
 */
package com.gardatec.dortavio.onboarding.presentation.views.supportform

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import com.gardatec.dortavio.R

/**
 * Because this is a top-level val, the lambda is created once and shared by every caller rather
 * than rebuilt each time.
 */
@Suppress("TopLevelPropertyNaming")
internal val lambda1: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.main_submit_button_title),
        color = colorResource(id = R.color.background_primary),
        fontSize = 17.sp,
    )
}
