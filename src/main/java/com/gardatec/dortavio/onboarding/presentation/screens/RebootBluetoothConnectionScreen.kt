/*
 * Compose screen for the reboot step of Bluetooth connection troubleshooting. It shows a fixed top
 * bar above a scrollable column with an illustration, a title, a description, a connections-menu
 * entry and two buttons. Apart from the scroll position it keeps no state of its own, and each of
 * the two callbacks passed in is wired to one bottom button.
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
import com.gardatec.dortavio.onboarding.presentation.views.BottomButtons
import com.gardatec.dortavio.onboarding.presentation.views.OpenConnectionsMenu
import com.gardatec.dortavio.onboarding.presentation.views.Title
import com.gardatec.dortavio.onboarding.presentation.views.TopBar
import com.gardatec.dortavio.onboarding.presentation.views.TutorialImage
import com.gardatec.dortavio.onboarding.presentation.views.internal.TroubleShootingButtonData
import com.gardatec.dortavio.R

/**
 * Callers supply the navigation actions; the screen hands them to the bottom buttons' data rather
 * than calling them during composition.
 */
@Composable
fun RebootBluetoothConnectionScreen(
    onNavigateToEverythingLooksOk: () -> Unit,
    onNavigateToConnectToAnotherPhone: () -> Unit,
) {
    // The outer column fills the whole screen and paints the primary background, so the background
    // also shows behind short content.
    Column(
        modifier =
            Modifier
                .background(colorResource(id = R.color.background_primary))
                .fillMaxWidth()
                .fillMaxHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The top bar sits outside the scrolling column, so it stays in place while the content
        // below it scrolls.
        TopBar(
            title = stringResource(R.string.troubleshoot_bt_connection_title),
        )

        // Only this column scrolls. Its content may be taller than the space left under the top
        // bar, and rememberScrollState keeps the scroll position across recompositions.
        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Illustration
            TutorialImage(R.drawable.at_try_reboot_device_4200x3150)

            // Title
            Title(
                text = stringResource(R.string.troubleshoot_try_reboot_device_title),
                marginTop = 24.dp,
                marginBottom = 24.dp,
            )

            // Description
            Text(
                text = stringResource(R.string.troubleshoot_try_reboot_bt_desc),
                modifier =
                    Modifier
                        .padding(horizontal = 30.dp, vertical = 0.dp),
                color = colorResource(id = R.color.black_coral),
                fontSize = 17.sp,
                textAlign = TextAlign.Center,
            )

            Spacer(Modifier.height(28.dp))

            OpenConnectionsMenu()

            // The left button, with mint text and the selection5 title, carries
            // onNavigateToEverythingLooksOk. The right button, with red text and the selection6
            // title, carries onNavigateToConnectToAnotherPhone. Both lambdas are passed on
            // unchanged.
            BottomButtons(
                leftButtonData =
                    TroubleShootingButtonData(
                        title = stringResource(R.string.troubleshoot_selection5_title),
                        textColor = colorResource(id = R.color.system_mint_light),
                        navigationRoute = onNavigateToEverythingLooksOk,
                    ),
                rightButtonData =
                    TroubleShootingButtonData(
                        title = stringResource(R.string.troubleshoot_selection6_title),
                        textColor = colorResource(id = R.color.system_accent_red),
                        navigationRoute = onNavigateToConnectToAnotherPhone,
                    ),
            )
        }
    }
}
