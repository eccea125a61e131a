/*
 * Shows a centred text button that opens the system Bluetooth settings screen, its label sized at
 * 17sp to match the instruction text.
 */
package com.gardatec.dortavio.onboarding.presentation.views

import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.gardatec.dortavio.R

/**
 * The context defaults to the composition's LocalContext and a caller may supply its own; each tap
 * calls startActivity on that context with the Bluetooth settings action.
 */
@Composable
fun OpenConnectionsMenu(
    context: Context = LocalContext.current
) = TextButton(
    onClick = { context.startActivity(Intent(Settings.ACTION_BLUETOOTH_SETTINGS)) },
    content = {
        Text(
            text = stringResource(R.string.open_connections_menu),
            color = colorResource(R.color.accent_light_default),
            fontSize = 17.sp,
            textAlign = TextAlign.Center
        )
    }
)
