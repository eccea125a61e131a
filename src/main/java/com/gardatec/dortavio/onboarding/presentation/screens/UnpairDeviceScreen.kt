/*
 * Walks the user through removing the device from Bluetooth settings and then searching again,
 * with isPaired choosing the wording. When isPaired is true, the screen shows the unpair title,
 * the plain "go to" step and unpair_the_device as the bold third step. When it is false, it uses
 * the other title, the other-phone step string and troubleshoot_unpair_device_desc3 instead. Each
 * step is an AnnotatedString shown by InstructionsText, with bold spans or inline icons.
 * createInlineIcon builds the icon entries, which appendInlineContent refers to by string key.
 */
package com.gardatec.dortavio.onboarding.presentation.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.gardatec.dortavio.R
import com.gardatec.dortavio.onboarding.presentation.views.InstructionsText
import com.gardatec.dortavio.onboarding.presentation.views.SearchAgainButton
import com.gardatec.dortavio.onboarding.presentation.views.Title
import com.gardatec.dortavio.onboarding.presentation.views.TopBar
import com.gardatec.dortavio.onboarding.presentation.views.TutorialImage

import kotlin.collections.mapOf

@Composable
fun UnpairDeviceScreen(isPaired: Boolean) {
    Column(
        modifier = Modifier
            .background(colorResource(id = R.color.background_primary))
            .fillMaxWidth()
            .fillMaxHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TopBar(title = stringResource(id = R.string.troubleshoot_bt_connection_title))
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            TutorialImage(resourceId = R.drawable.screen_bt_troubleshoot_unpair_the_device)
            // The title depends only on isPaired, so the heading and the bold third step always
            // switch together.
            Title(text = if (isPaired) stringResource(id = R.string.unpair_the_device) else stringResource(id = R.string.troubleshoot_unpair_device_title), 24.dp, 24.dp)
            Column(
                modifier = Modifier.padding(
                    horizontal = 24.dp,
                    vertical = 0.dp
                ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                InstructionsText(buildAnnotatedString {
                    // Only the lead-in phrase changes with isPaired. The bold "Bluetooth settings"
                    // part that follows is the same in both cases.
                    append(stringResource(id = if(isPaired) R.string.go_to else R.string.go_to_anoother_phone))
                    withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                        append(stringResource(id = R.string.bluetooth_settings))
                    }
                })
                // These keys must match the ids given to appendInlineContent in the next step
                // character for character, because a key that matches no entry gets no icon drawn
                // in its place.
                val inlineContent = mapOf(
                    "imageSettings" to createInlineIcon(R.drawable.troubleshooting_settings_icon),
                    "imageInfo" to createInlineIcon(R.drawable.troubleshooting_info_icon)
                )
                InstructionsText(buildAnnotatedString {
                    append(stringResource(id = R.string.tap2))
                    // This gives the text order tap, settings icon, "or", info icon, "next to",
                    // device name, so each icon sits inline where the sentence names it.
                    appendInlineContent("imageSettings")
                    append(stringResource(id = R.string.or))
                    appendInlineContent("imageInfo")
                    append(stringResource(id = R.string.next_to))
                    append(stringResource(id = R.string.the_device_name))
                }, inlineContent = inlineContent)
                InstructionsText(buildAnnotatedString {
                    append(stringResource(id = R.string.tap3))
                    withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                        // The condition here is the inverse of the title's, yet it picks the same
                        // outcome. When isPaired is true, the bold text is unpair_the_device, the
                        // same string as the title. When it is false, the bold text is the
                        // troubleshoot_unpair_device_desc3 step.
                        append(stringResource(id = if(!isPaired) R.string.troubleshoot_unpair_device_desc3 else R.string.unpair_the_device))
                    }
                })
                InstructionsText(buildAnnotatedString {
                    append(stringResource(id = R.string.search_again_step))
                })
            }
            Spacer(modifier = Modifier.weight(1f))
            // SearchAgainButton comes after all the steps, so the user reaches it only after
            // scrolling past the instructions.
            SearchAgainButton()
        }
    }
}

// Inline icon of 18sp, vertically centered on the text line.
fun createInlineIcon(
    iconResId: Int
): InlineTextContent {
    // The placeholder is sized in sp rather than dp, so the icon grows with the user's font scale
    // just as the text around it does. InlineIconContent then draws into the space the placeholder
    // reserves.
    return InlineTextContent(
        Placeholder(18.sp, 18.sp, PlaceholderVerticalAlign.TextCenter)
    ) {
        InlineIconContent(iconResId)
    }
}
