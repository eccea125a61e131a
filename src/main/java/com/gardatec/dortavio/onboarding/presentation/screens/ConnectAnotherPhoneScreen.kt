/*
 * Shows a troubleshooting step that poses a yes/no question, whose text comes from a string
 * resource, and hands each answer to a caller-supplied callback. A full-size column stacks a top
 * bar, a tutorial image, the question title and a pair of bottom buttons, in that order from the
 * top. The screen keeps no state of its own, and navigation is left entirely to the two lambdas.
 */
package com.gardatec.dortavio.onboarding.presentation.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.gardatec.dortavio.R
import com.gardatec.dortavio.onboarding.presentation.views.BottomButtons
import com.gardatec.dortavio.onboarding.presentation.views.Title
import com.gardatec.dortavio.onboarding.presentation.views.TopBar
import com.gardatec.dortavio.onboarding.presentation.views.TutorialImage
import com.gardatec.dortavio.onboarding.presentation.views.internal.TroubleShootingButtonData

/**
 * Neither callback is called here; both are passed unchanged to the bottom buttons as their
 * navigation routes.
 */
@Composable
fun ConnectAnotherPhoneScreen(
    onNavigateToUnpairDevice: () -> Unit,
    onNavigateToContactScreen: () -> Unit,
) {
    // Arrangement.Top packs the children at the top, so any leftover height stays empty below the
    // buttons, while the background still fills the whole area.
    Column(
        modifier = Modifier
            .background(colorResource(id = R.color.background_primary))
            .fillMaxWidth()
            .fillMaxHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The heading reuses the troubleshoot_bt_connection_title string rather than a title of
        // its own.
        TopBar(
            title = stringResource(id = R.string.troubleshoot_bt_connection_title)
        )
        TutorialImage(
            resourceId = R.drawable.troubleshooting_connect_another_phone_image,
        )
        // Equal 24 dp margins above and below set the question apart from the image and the
        // buttons.
        Title(
            text = stringResource(id = R.string.troubleshoot_connect_to_other_title),
            marginTop = 24.dp,
            marginBottom = 24.dp
        )
        // The left button is the yes answer and leads to unpairing; the right one is the no answer and leads to
        // contact. Mint and red mark them, so swapping the callbacks would mislabel each outcome.
        BottomButtons(
            leftButtonData = TroubleShootingButtonData(
                navigationRoute = onNavigateToUnpairDevice,
                title = stringResource(id = R.string.main_yes_title),
                textColor = colorResource(id = R.color.system_mint_light)
            ),
            rightButtonData = TroubleShootingButtonData(
                navigationRoute = onNavigateToContactScreen,
                title = stringResource(id = R.string.main_no_title),
                textColor = colorResource(id = R.color.system_accent_red)
            )
        )
    }
}
