/*
 * Shows the troubleshooting step that asks the user to reboot the device. It has a heading, two
 * instruction texts and two device illustrations, with actions below them. A fixed top bar sits
 * above a scrolling column. At the bottom are a search-again button and a text button. Only the
 * text button uses the callback, which moves on to the Bluetooth connection check. The screen
 * holds no state of its own.
 */
package com.gardatec.dortavio.onboarding.presentation.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.gardatec.dortavio.R
import com.gardatec.dortavio.onboarding.presentation.views.SearchAgainButton
import com.gardatec.dortavio.onboarding.presentation.views.Title
import com.gardatec.dortavio.onboarding.presentation.views.TopBar

@Composable
fun RebootDeviceScreen(
    onNavigateToCheckBluetoothConnection: () -> Unit,
) {
    // The outer column fills the whole screen with the primary background, and the top bar stays
    // outside the scrolling part.
    Column(
        modifier = Modifier
            .background(colorResource(R.color.background_primary))
            .fillMaxWidth()
            .fillMaxHeight(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        TopBar(title = stringResource(id = R.string.onboarding_troubleshooting_title))
        // Only this inner column scrolls, so the top bar stays in place while the body can run
        // past the screen height.
        Column(
            Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Title(stringResource(id = R.string.onboarding_reboot_device_title), 32.dp, 8.dp)
            Text(
                text = stringResource(id = R.string.onboarding_reboot_device_action_title),
                color = colorResource(R.color.black_coral),
                fontSize = 15.sp,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Center,
            )

            // Each 8.dp spacer gives the same gap between a text and the image next to it.
            Spacer(Modifier.height(8.dp))
            Image(
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_onboarding_turn_on_device),
                contentDescription = null
            )
            Spacer(Modifier.height(8.dp))
            // The 54.dp side padding narrows this description, so it wraps into a tighter centered
            // block than the action title above.
            Text(
                text = stringResource(id = R.string.onboarding_reboot_device_action_desc),
                modifier = Modifier.padding(horizontal = 54.dp, vertical = 0.dp),
                color = colorResource(R.color.black_coral),
                fontSize = 15.sp,
                textAlign = TextAlign.Center
            )

            Spacer(Modifier.height(8.dp))
            // This image fills the width and aligns to the end, so the illustration sits at the
            // right edge instead of the center.
            Image(
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_troubleshoot_device_pover),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth(),
                alignment = Alignment.CenterEnd
            )

            Spacer(modifier = Modifier.weight(1f))
            // With zero vertical padding this button sits close to the text button below, which
            // adds its own 8.dp top padding.
            SearchAgainButton(verticalPadding = 0.dp)
            // Leads on to the Bluetooth connection check. The button content is the shared
            // textButtonContent, not a local text.
            TextButton(
                onClick = onNavigateToCheckBluetoothConnection,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, end = 16.dp, top = 8.dp, bottom = 16.dp),
                content = textButtonContent
            )

        }
    }
}
