/*
 * Draws two equal-width text buttons side by side at the bottom of the space it is given. Each
 * button takes its label, text colour and click action from a TroubleShootingButtonData. A
 * weighted spacer pushes the button row down, and a fixed gap follows it.
 */
package com.gardatec.dortavio.onboarding.presentation.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.gardatec.dortavio.R
import com.gardatec.dortavio.onboarding.presentation.views.internal.TroubleShootingButtonData

/**
 * The left and right data are handled the same way; only their place in the row differs.
 */
@Composable
fun BottomButtons(
    leftButtonData: TroubleShootingButtonData,
    rightButtonData: TroubleShootingButtonData
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // This weighted spacer takes up any height the column has left over, so the button row is
        // placed below it at the bottom.
        Spacer(Modifier.weight(1f))
        // With minimum intrinsic height the row is as tall as its tallest child needs. The
        // buttons' fillMaxHeight then stretches both to that height, so a two-line label keeps
        // both buttons equally tall.
        Row(
            modifier = Modifier
                .background(
                    colorResource(R.color.background_primary)
                )
                .height(IntrinsicSize.Min),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Modifier.fillMaxWidth()
            Spacer(Modifier.width(2.dp))
            // Both buttons have weight 1, so they split evenly the width left after the three 2 dp
            // spacers; in a 366 dp row each gets 180 dp. navigationRoute is passed directly as the
            // click handler.
            TextButton(
                onClick = leftButtonData.navigationRoute,
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight(),
            ) {
                Text(
                    text = leftButtonData.title,
                    color = leftButtonData.textColor,
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center
                )
            }
            Spacer(Modifier.width(2.dp))
            TextButton(
                onClick = rightButtonData.navigationRoute,
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight(),
            ) {
                Text(
                    text = rightButtonData.title,
                    color = rightButtonData.textColor,
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center
                )
            }
            // This trailing gap matches the leading one, so the buttons are inset equally on both
            // sides.
            Spacer(Modifier.width(2.dp))
        }
        // Keeps 16 dp between the button row and the bottom edge of the column.
        Spacer(Modifier.height(16.dp))
    }
}
