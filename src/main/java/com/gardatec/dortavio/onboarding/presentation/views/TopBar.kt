package com.gardatec.dortavio.onboarding.presentation.views

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.gardatec.dortavio.R
import com.gardatec.dortavio.onboarding.findActivity

/**
 * Title bar of the troubleshooting screens. The close button runs onClose, which by default
 * finishes the activity; the back arrow, shown only with showBackBtn, always finishes it.
 */
@Composable
fun TopBar(
    title: String,
    showBackBtn: Boolean = false,
    activity: Activity = LocalContext.current.findActivity(),
    onClose: () -> Unit = { activity.finish() }
) {
    Column(modifier = Modifier.background(colorResource(id = R.color.background_primary))) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (showBackBtn) {
                IconButton(onClick = { activity.finish() }) {
                    Icon(painter = painterResource(id = R.drawable.ic_arrow_back), contentDescription = null)
                }
            }
            Text(
                text = title,
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 16.dp),
                color = colorResource(id = R.color.charcoal),
                fontSize = 18.sp,
                fontWeight = FontWeight.Medium
            )
            IconButton(onClick = onClose) {
                Icon(painter = painterResource(id = R.drawable.ic_close_troubleshoot), contentDescription = null)
            }
        }
        HorizontalDivider(thickness = 1.dp, color = colorResource(R.color.separator_color))
    }
}
