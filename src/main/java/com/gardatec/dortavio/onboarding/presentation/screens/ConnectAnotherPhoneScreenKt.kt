/*
 * Draws a troubleshooting step that asks whether the user wants to connect another phone. A yes
 * goes to the unpair flow and a no goes to the contact screen. The outer column fills the screen
 * with the primary background and holds the top bar in place. The inner column scrolls the image,
 * the question and the buttons. Both navigation callbacks come from the caller, and the screen
 * keeps no state of its own.
 */
package com.gardatec.dortavio.onboarding.presentation.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.gardatec.dortavio.R
import app.compose.lambdas.BottomButtons
import app.compose.lambdas.TitleText
import app.compose.lambdas.TopBar
import app.compose.lambdas.TutorialImage
import models.ActionButtonConfig

@Composable
fun ConnectAnotherPhoneScreen(
    onNavigateToUnpairDevice: () -> Unit,
    onNavigateToContactScreen: () -> Unit
) {
    Column(
        modifier = Modifier
            .background(colorResource(R.color.background_primary))
            .fillMaxWidth()
            .fillMaxHeight(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        TopBar(titleText = stringResource(id = R.string.troubleshoot_bt_connection_title))
        // Only this body scrolls, so the top bar stays visible while the image and buttons can
        // still be reached on short screens.
        Column(
            Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            TutorialImage(R.drawable.img_connect_another_device)

            TitleText(stringResource(id = R.string.troubleshoot_connect_to_other_title), 24.dp, 24.dp)

            // Yes comes first in mint and no second in red, and each callback is handed on
            // unchanged.
            BottomButtons(
                ActionButtonConfig(
                    title = stringResource(R.string.main_yes_title),
                    buttonColor = colorResource(R.color.system_mint_light),
                    onClick = onNavigateToUnpairDevice
                ),
                ActionButtonConfig(
                    title = stringResource(R.string.main_no_title),
                    buttonColor = colorResource(R.color.system_accent_red),
                    onClick = onNavigateToContactScreen
                )
            )

        }
    }

}
