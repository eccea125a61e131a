/*
 * Renders a Material 3 top app bar showing the given title and one action icon button, then a 1dp
 * divider beneath it. When showNavigation is true, a back-arrow navigation icon is added that
 * always finishes the activity. The slot contents come from ComposeLambdaHolder.
 */
package app.compose.lambdas

import android.app.Activity
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import app.camera.loader.findActivity
import com.gardatec.dortavio.R
import com.gardatec.dortavio.bluetooth.ActivityActionRunner

/**
 * The activity default is resolved from LocalContext through findActivity, and onClick defaults to
 * finishing that activity, so unless a caller overrides onClick, both the back arrow and the
 * action button close the screen.
 */
@Composable
internal fun TopBar(
    activity: Activity = findActivity(LocalContext.current),
    title: String,
    showNavigation: Boolean = false,
    onClick: () -> Unit = {activity.finish()}
) {
    val appBarColors = TopAppBarDefaults.topAppBarColors(
        containerColor = colorResource(id = R.color.background_primary),
        titleContentColor = colorResource(id = R.color.charcoal)
    )

    // The two branches differ only in the navigation icon and in which holder lambda supplies the
    // action button's content.
    if (showNavigation) {
        TopAppBar(
            title = ComposeLambdaHolder.firstLambda(title = title),
            navigationIcon = ComposeLambdaHolder.firstLambda(resourceId = R.drawable.ic_arrow_back, onClick = { activity.finish() }),
            actions = {
                IconButton(onClick = onClick, content = ComposeLambdaHolder.secondLambda)
            },
            colors = appBarColors
        )
    } else {
        TopAppBar(
            title = ComposeLambdaHolder.firstLambda(title = title),
            actions = {
                IconButton(onClick = onClick, content = ComposeLambdaHolder.thirdLambda)
            },
            colors = appBarColors
        )
    }
    // Drawn after the bar rather than inside it, so the line appears as a separate sibling below
    // the app bar.
    HorizontalDivider(
        thickness = 1.dp,
        color = colorResource(R.color.separator_color)
    )
}
