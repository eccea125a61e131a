/*
 * Renders a stateless troubleshooting screen that confirms the device appears in the available
 * list. A full-screen column holds a fixed top bar above a scrollable, centred column with a check
 * image, a title, two lines of body text and a search-again button. The screen takes no
 * parameters, and the remembered scroll position is its only state, so every string, colour and
 * image comes from resources.
 */
package com.gardatec.dortavio.onboarding.presentation.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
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

import com.gardatec.dortavio.onboarding.presentation.views.SearchAgainButton
import com.gardatec.dortavio.onboarding.presentation.views.Title
import com.gardatec.dortavio.onboarding.presentation.views.TopBar
import com.gardatec.dortavio.onboarding.presentation.views.TutorialImage

import com.gardatec.dortavio.R

@Composable
fun EverythingLooksOKScreen(
) {
    // The outer column fills the screen and paints the primary background. Only the inner column
    // scrolls, so the top bar stays in place.
    Column(
        modifier =
            Modifier
                .background(colorResource(R.color.background_primary))
                .fillMaxWidth()
                .fillMaxHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        TopBar(
            title = stringResource(R.string.troubleshoot_bt_connection_title),
        )

        // rememberScrollState keeps the scroll offset across recompositions. Children here are
        // centred horizontally, unlike the start-aligned outer column.
        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState()),
            verticalArrangement  = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            TutorialImage(
                resourceId = R.drawable.tutorial_blue_check,
            )
            // The equal 24 dp margins above and below set the title apart from the image and the
            // body text.
            Title(
                text = stringResource(R.string.my_device_is_in_available_devices_list),
                marginTop = 24.dp,
                marginBottom = 24.dp,
            )

            // Both body lines share colour, 17 sp size, full width and centred alignment so they
            // read as one paragraph. Change them together.
            Text(
                text = stringResource(R.string.troubleshoot_all_good_title),
                modifier =
                    Modifier
                        .fillMaxWidth(),
                color = colorResource(R.color.black_coral),
                fontSize = 17.sp,
                textAlign = TextAlign.Center,
            )
            Text(
                text = stringResource(R.string.search_again_dot),
                modifier =
                    Modifier
                        .fillMaxWidth(),
                color = colorResource(R.color.black_coral),
                fontSize = 17.sp,
                textAlign = TextAlign.Center,
            )
            Spacer(
                modifier = Modifier.weight(1f),
            )
            SearchAgainButton()
        }
    }
}
