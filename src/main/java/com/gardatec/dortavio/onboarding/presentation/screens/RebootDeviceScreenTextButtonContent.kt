/*
 * Defines a top-level composable lambda that draws one bold, centred label in the accent colour,
 * for use as the content of a row-shaped slot.
 */
package com.gardatec.dortavio.onboarding.presentation.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.gardatec.dortavio.R

/**
 * The RowScope receiver restricts calls to Row-based slots, and the 6 dp padding adds space around
 * the text inside that slot.
 */
val textButtonContent: @Composable() (RowScope.() -> Unit) = {
    Text(
        modifier = Modifier.padding(6.dp),
        text = stringResource(id = R.string.onboarding_check_bt_connection_title),
        color = colorResource(id = R.color.accent_light_default),
        fontSize = 17.sp,
        fontWeight = FontWeight.Bold,
        textAlign = TextAlign.Center
    )
}
