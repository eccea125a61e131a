/*
 * Draws a full-width, rounded, accent-coloured button labelled "Search again". Tapping it ends the
 * hosting Activity and returns RESULT_CANCELED with TroubleshootingResult.SEARCH_AGAIN stored
 * under the "TROUBLESHOOTING_RESULT" extra, so the screen that launched it for a result can read
 * that choice from the returned intent.
 */
package com.gardatec.dortavio.onboarding.presentation.views

import android.app.Activity
import android.content.Intent
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.gardatec.dortavio.R
import com.gardatec.dortavio.onboarding.findActivity
import com.gardatec.dortavio.onboarding.presentation.model.TroubleshootingResult

/**
 * The activity default is resolved from LocalContext through findActivity during composition.
 * verticalPadding is applied both above and below the button, while the horizontal inset stays
 * fixed at 16dp.
 */
@Composable
fun SearchAgainButton(
    activity: Activity = LocalContext.current.findActivity(),
    verticalPadding: Dp = 16.dp
) {
    Button(
        onClick = {
            activity.apply {
                // The result code is RESULT_CANCELED, yet the data intent still carries the
                // SEARCH_AGAIN value. Any reader of the result must check the extra, not only the
                // code.
                setResult(Activity.RESULT_CANCELED, Intent().putExtra("TROUBLESHOOTING_RESULT", TroubleshootingResult.SEARCH_AGAIN))
                // setResult runs before finish(), so the result is already set when the Activity
                // closes and is delivered to the caller.
                finish()
            }
        },
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = 16.dp,
                vertical = verticalPadding
            )
            .defaultMinSize(minHeight = dimensionResource(id = R.dimen.troubleshooting_button_height)),
        shape = RoundedCornerShape(CornerSize(10.dp)),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = colorResource(id = R.color.accent_light_default)
        )
    ) {
        // The label is a literal string rather than a string resource, so it is not localised.
        Text(
            text = "Search again",
            style = TextStyle(
                color = colorResource(id = R.color.charcoal)
            )
        )
    }
}
