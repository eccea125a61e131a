/*
 * Draws a troubleshooting screen with a fixed top bar above a scrollable column holding a tutorial
 * image, a title, instruction text, OpenConnectionsMenu and two answer buttons. It keeps no state
 * of its own. Each button only carries one of the two callbacks, so the caller decides what
 * navigation happens.
 */
package com.gardatec.dortavio.onboarding.presentation.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.gardatec.dortavio.R
import com.gardatec.dortavio.onboarding.presentation.views.BottomButtons
import com.gardatec.dortavio.onboarding.presentation.views.OpenConnectionsMenu
import com.gardatec.dortavio.onboarding.presentation.views.Title
import com.gardatec.dortavio.onboarding.presentation.views.TopBar
import com.gardatec.dortavio.onboarding.presentation.views.TutorialImage
import com.gardatec.dortavio.onboarding.presentation.views.internal.TroubleShootingButtonData

/**
 * The callbacks are not run here; each becomes a button's navigationRoute, so any navigation is
 * done by the caller.
 */
@Composable
fun DeviceIsInBluetoothConnectionsScreen(
    onNavigateToDeviceIsPaired: () -> Unit,
    onNavigateToRebootDevice: () -> Unit
) {
    // The outer column fills the screen with the primary background and does not scroll, which
    // keeps the top bar in place while only the inner column moves.
    Column(
        modifier = Modifier
            .background(colorResource(id = R.color.background_primary))
            .fillMaxWidth()
            .fillMaxHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        TopBar(title = stringResource(R.string.troubleshoot_bt_connection_title))
        // verticalScroll lets content taller than the screen, for example with large font
        // settings, scroll instead of being clipped. rememberScrollState keeps the scroll position
        // across recompositions.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            TutorialImage(resourceId = R.drawable.screenshot)
            Title(text = stringResource(R.string.do_you_see_device_in_bluetooth_list))
            Text(
                text = stringResource(R.string.go_to_settings_connections_bluetooth),
                modifier = Modifier.padding(horizontal = 30.dp, vertical = 0.dp),
                color = colorResource(id = R.color.black_coral),
                fontSize = 17.sp,
                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.height(28.dp))
            OpenConnectionsMenu()
            // The left, mint-coloured button leads to the device-is-paired step and the right, red
            // one to the reboot step. Swapping the callbacks would send users to the wrong step.
            BottomButtons(
                leftButtonData = TroubleShootingButtonData(
                    title = stringResource(R.string.troubleshoot_selection3_title),
                    textColor = colorResource(id = R.color.system_mint_light),
                    navigationRoute = onNavigateToDeviceIsPaired
                ),
                rightButtonData = TroubleShootingButtonData(
                    title = stringResource(R.string.troubleshoot_selection4_title),
                    textColor = colorResource(id = R.color.system_accent_red),
                    navigationRoute = onNavigateToRebootDevice
                )
            )
        }
    }
}
