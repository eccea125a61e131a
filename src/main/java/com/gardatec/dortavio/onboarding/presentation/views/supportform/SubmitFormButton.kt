package com.gardatec.dortavio.onboarding.presentation.views.supportform

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.gardatec.dortavio.R

/**
 * Composable function for displaying a submit button for a form.
 *
 * @param onClick Callback function to be invoked when the button is clicked. Default is an empty lambda function.
 * @param enabled Indicates whether the button is enabled or disabled. Default is true.
 * */
@Composable
fun SubmitFormButton(
    onClick: () -> Unit = {},
    enabled: Boolean = true
) {
    // defaultMinSize sets only a floor, so the button can grow taller, for example with larger
    // text, but never becomes shorter than the dimension resource.
    val modifier = Modifier
        .fillMaxWidth()
        .defaultMinSize(minHeight = dimensionResource(R.dimen.troubleshooting_button_height))
    val shape = RoundedCornerShape(CornerSize(10.dp))
    // The disabled colour applies while enabled is false. In that state Button ignores clicks, so
    // onClick needs no guard of its own.
    val colors = ButtonDefaults.buttonColors(
        backgroundColor = colorResource(R.color.accent_light_default),
        disabledBackgroundColor = colorResource(id = R.color.accent_light_blue_disabled)
    )

    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = shape,
        colors = colors
    ) {
        Text(text = stringResource(R.string.submit_button))
    }
}
