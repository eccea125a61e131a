/*
 * Shows a drawable illustration on a full-width blue band. The image is anchored to the bottom
 * centre, so it sits flush with the band's lower edge. The band has no fixed height, so its height
 * comes from the image plus its padding.
 */
package com.gardatec.dortavio.onboarding.presentation.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.gardatec.dortavio.R

@Composable
fun TutorialImage(resourceId: Int) {
    Box(
        modifier = Modifier
            .background(
                color = colorResource(
                    id = R.color.illustrations_blue
                )
            )
            .fillMaxWidth(),
        contentAlignment = Alignment.BottomCenter
    ) {
        // A null contentDescription marks the image as decorative for accessibility. The 28dp top
        // padding and zero bottom padding leave a gap above the image only, and the image keeps
        // its intrinsic size.
        Image(
            painter = painterResource(id = resourceId),
            contentDescription = null,
            modifier = Modifier.padding(
                start = 12.dp,
                top = 28.dp,
                end = 12.dp,
                bottom = 0.dp
            )
        )
    }
}
