/*
 * Renders a centred, medium-weight 18.sp heading in the charcoal colour, with adjustable top,
 * bottom and side margins that each default to 16.dp.
 */
package app.compose.lambdas

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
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
    top: Dp = 16.dp,
    bottom: Dp = 16.dp,
    sideMargin: Dp = 16.dp
) {
    // Padding comes before fillMaxWidth, so the text fills the width inside the side margins and
    // is centred within that width rather than across the full width.
    Text(
        text = text,
        modifier = Modifier
            .padding(start = sideMargin, top = top, end = sideMargin, bottom = bottom)
            .fillMaxWidth(),
        color = colorResource(id = R.color.charcoal),
        fontSize = 18.sp,
        fontWeight = FontWeight.Medium,
        textAlign = TextAlign.Center
    )
}
