/*
 * Draws a full-width button with rounded corners that calls the caller's onClick when pressed.
 * When enabled is false, it shows the disabled accent color instead of the normal one. The button
 * holds no state, so the caller decides when it becomes clickable.
 */
package app.onboarding.supportform

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import com.gardatec.dortavio.R

/**
 * The enabled flag comes from the caller. When it is false, Button ignores taps and uses
 * disabledContainerColor.
 */
@Composable
fun SubmitFormButton(
    onClick: () -> Unit,
    enabled: Boolean,
) {
    // fillMaxWidth takes the parent's full width. defaultMinSize sets only a minimum height from
    // the dimension resource, so taller content can still grow the button.
    Button(
        onClick = onClick,
        modifier =
            Modifier
                .fillMaxWidth()
                .defaultMinSize(
                    minHeight = dimensionResource(id = R.dimen.troubleshooting_button_height),
                ),
        enabled = enabled,
        shape = RoundedCornerShape(CornerSize(10.dp)),
        colors =
            ButtonDefaults.buttonColors(
                containerColor = colorResource(R.color.accent_light_default),
                disabledContainerColor = colorResource(R.color.accent_light_blue_disabled),
            ),
    ) {
        // The label sits inside a Row that centers its content horizontally.
        Row(
            horizontalArrangement = Arrangement.Center,
        ) {
            // The explicit fontFamily overrides the family in bodyLarge but keeps that style's
            // size and weight. The white text is drawn on the accent container color.
            Text(
                text = "Submit", // TODO: String
                color = colorResource(id = R.color.white),
                style = MaterialTheme.typography.bodyLarge,
                fontFamily = FontFamily(Font(R.font.roboto)),
            )
        }
    }
}
