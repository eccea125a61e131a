/*
 * Draws two equal-width text buttons side by side in a bar at the bottom of its column, taking
 * each button's label, colour and click handler from its ActionButtonConfig. A weighted spacer
 * above pushes the bar down, and a fixed gap below keeps it off the bottom edge. The row's
 * intrinsic-minimum height lets both buttons stretch to match the taller label.
 */
package app.compose.lambdas

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.onboarding.ActionButtonConfig
import com.gardatec.dortavio.R

@Composable
fun BottomButtons(
    leftButtonData: ActionButtonConfig,
    rightButtonData: ActionButtonConfig
) {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // Takes any vertical space the column has left over, so the row and the bottom gap sit at
        // its foot.
        Spacer(modifier = Modifier.weight(1f))
        // Min intrinsic height equals the tallest child's height, so if one label wraps to two
        // lines, both buttons grow to that height through fillMaxHeight.
        Row(
            modifier = Modifier
                .background(colorResource(id = R.color.background_primary)) // Set the background color
                .height(IntrinsicSize.Min), // Use the minimum height of the children
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Spacer(modifier = Modifier.width(2.dp)) // Horizontal spacing around the buttons

            // Both buttons have weight 1f, so they split the width left after the three 2.dp
            // spacers equally; on a 360.dp row each button gets (360 - 6) / 2 = 177.dp.
            TextButton(
                onClick = leftButtonData.onClick,
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()
            ) {
                Text(
                    text = leftButtonData.text,
                    color = leftButtonData.color,
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center
                )
            }

            Spacer(modifier = Modifier.width(2.dp)) // Horizontal spacing between buttons

            // Mirrors the left button exactly but reads rightButtonData instead.
            TextButton(
                onClick = rightButtonData.onClick,
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()
            ) {
                Text(
                    text = rightButtonData.text,
                    color = rightButtonData.color,
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center
                )
            }
            Spacer(modifier = Modifier.width(2.dp)) // Horizontal spacing around the buttons
        }
        Spacer(modifier = Modifier.height(16.dp)) // Padding below the row
    }
}
