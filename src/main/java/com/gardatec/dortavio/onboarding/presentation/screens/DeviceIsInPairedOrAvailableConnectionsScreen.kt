/*
 * Asks the user whether the device appears under paired devices or available devices in the
 * phone's Bluetooth settings, and sends each answer to its own callback: the paired answer calls
 * onNavigateToUnpairDevice and the available answer calls onNavigateToEverythingLooksOk. A fixed
 * top bar sits above a scrolling column that holds a tutorial image, a title, a settings hint,
 * OpenConnectionsMenu and then the two answer buttons. The screen keeps no state of its own, so
 * the caller decides where each callback leads.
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

@Composable
fun DeviceIsInPairedOrAvailableConnectionsScreen(onNavigateToUnpairDevice: () -> Unit, onNavigateToEverythingLooksOk: () -> Unit) {
    // The outer column fills the whole screen and paints the background, and its only scroll-free
    // child is the TopBar, so the title bar stays in place while the content below it scrolls.
    Column(
        modifier = Modifier
            .background(colorResource(id = R.color.background_primary))
            .fillMaxWidth()
            .fillMaxHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        TopBar(title = stringResource(id = R.string.troubleshoot_bt_connection_title))
        // Only this inner column scrolls, so on short screens the image, text and buttons can all
        // still be reached. rememberScrollState keeps the scroll position across recompositions.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            TutorialImage(resourceId = R.drawable.screen_bt_troubleshoot_get_device_in_paired_list)

            Title(text = stringResource(id = R.string.device_in_paired_devices_or_available_devices))
            // The 30dp side padding and centered alignment keep this hint clear of the screen
            // edges, and its colour sets it apart from the Title above.
            Text(
                text = stringResource(id = R.string.go_to_settings_connections_bluetooth),
                color = colorResource(id = R.color.black_coral),
                fontSize = 17.sp,
                modifier = Modifier.padding(horizontal = 30.dp, vertical = 0.dp),
                textAlign = TextAlign.Center
            )
            // The fixed 28dp gap separates the written instructions from OpenConnectionsMenu and
            // the answer buttons that follow.
            Spacer(modifier = Modifier.height(28.dp))
            OpenConnectionsMenu()
            // Both buttons use the same colour, so neither answer stands out as the expected one.
            // The left button is the paired-devices answer.
            BottomButtons(
                leftButtonData = TroubleShootingButtonData(
                    title = stringResource(id = R.string.it_is_in_paired_devices),
                    textColor = colorResource(R.color.system_mint_light),
                    navigationRoute = onNavigateToUnpairDevice
                ),
                rightButtonData = TroubleShootingButtonData(
                    title = stringResource(id = R.string.it_is_in_available_devices),
                    textColor = colorResource(R.color.system_mint_light),
                    navigationRoute = onNavigateToEverythingLooksOk
                )
            )
        }
    }
}
