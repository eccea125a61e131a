/*
 * Shows a full-width, rounded, accent-coloured button whose click runs an ActivityActionRunner
 * built for the hosting activity, with its label drawn by AttributionAdapter.searchAgainLabel. By
 * default the activity is found from the composition's context, and the vertical padding can be
 * changed.
 */
package app.compose.lambdas

import android.app.Activity
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.camera.loader.findActivity
import com.gardatec.dortavio.R
import com.gardatec.dortavio.bluetooth.ActivityActionRunner

@Composable
fun SearchAgainButton(
    activity: Activity = LocalContext.current.findActivity(),
    verticalPadding: Dp = 16.dp
) {
    // The runner is remembered per activity, so recompositions reuse one click handler and a new
    // one is built only when a different activity is passed. The dimension resource sets only a
    // minimum height, so taller content still makes the button grow.
    Button(
        onClick = remember(activity) { ActivityActionRunner(activity, 1) },
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = verticalPadding)
            .defaultMinSize(
                minHeight = dimensionResource(
                    id = R.dimen.troubleshooting_button_height
                )
            ),
        shape = RoundedCornerShape(CornerSize(10.dp)),
        colors = ButtonDefaults.buttonColors(containerColor = colorResource(R.color.accent_light_default))
    ) {
        AttributionAdapter.searchAgainLabel()
    }
}
