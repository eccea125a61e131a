/*
 * Shows a drawable resource as a full-width illustration on a colored background, anchored at the
 * bottom center.
 */
package app.compose.lambdas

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
internal fun TutorialImage(resId: Int) {
    // The Box spans the full width and paints the background, so the color fills any horizontal
    // space the image leaves.
    Box(
        contentAlignment = Alignment.BottomCenter,
        modifier = Modifier
            .background(colorResource(R.color.illustrations_blue))
            .fillMaxWidth()
    ) {
        // A null contentDescription marks the image as decorative for accessibility, and zero
        // bottom padding keeps it flush with the bottom edge.
        Image(
            painter = painterResource(id = resId),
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
