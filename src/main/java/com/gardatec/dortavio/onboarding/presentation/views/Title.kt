/*
 * Renders a centred heading in charcoal at 18sp and medium weight, stretched to the available
 * width. Each margin is a parameter that defaults to 16dp and is applied as padding.
 */
package com.gardatec.dortavio.onboarding.presentation.views

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.gardatec.dortavio.R

@Composable
fun Title(
    text: String,
    marginTop: Dp = 16.dp,
    marginBottom: Dp = 16.dp,
    marginHorizontal: Dp = 16.dp
) {
    // Padding is applied before fillMaxWidth, so the margins sit outside the text area. In a
    // 360dp-wide parent with the default margins, the text is laid out and centred within 328dp.
    Text(
        text = text,
        modifier = Modifier
            .padding(
                start = marginHorizontal,
                top = marginTop,
                end = marginHorizontal,
                bottom = marginBottom
            )
            .fillMaxWidth(),
        color = colorResource(id = R.color.charcoal),
        fontSize = 18.sp,
        fontWeight = FontWeight.Medium,
        textAlign = TextAlign.Center
    )
}
