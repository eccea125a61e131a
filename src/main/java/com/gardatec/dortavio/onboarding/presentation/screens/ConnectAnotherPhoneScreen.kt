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
 * Stateless: the screen keeps no state and leaves navigation to the caller through the two
 * callbacks, each run by one button.
 */
@Composable
fun ConnectAnotherPhoneScreen(
    onNavigateToUnpairDevice: () -> Unit,
    onNavigateToContactScreen: () -> Unit,
) {
    // Fills the whole screen so the primary background colour covers it; children stack from the
    // top and are centred horizontally.
    Column(
        modifier = Modifier
            .background(colorResource(id = R.color.background_primary))
            .fillMaxWidth()
            .fillMaxHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        TopBar(
            title = stringResource(id = R.string.troubleshoot_bt_connection_title)
        )
        TutorialImage(
            image = R.drawable.troubleshooting_connect_another_phone_image,
        )
        Title(
            title = stringResource(id = R.string.troubleshoot_connect_to_other_title),
            topPadding = 24.dp,
            bottomPadding = 24.dp
        )
        // button1 is the yes answer and leads to unpairing; button2 is the no answer and leads to
        // contact. Mint and red mark them, so swapping the callbacks would mislabel each outcome.
        BottomButtons(
            button1 = TroubleShootingButtonData(
                onClickAction = onNavigateToUnpairDevice,
                title = stringResource(id = R.string.main_yes_title),
                contentColor = colorResource(id = R.color.system_mint_light)
            ),
            button2 = TroubleShootingButtonData(
                onClickAction = onNavigateToContactScreen,
                title = stringResource(id = R.string.main_no_title),
                contentColor = colorResource(id = R.color.system_accent_red)
            )
        )
    }
}
