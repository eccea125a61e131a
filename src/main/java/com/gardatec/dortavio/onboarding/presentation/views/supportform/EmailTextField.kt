/*
 * Renders a full-width outlined text field for an email address. It uses the same text style,
 * colors, label and placeholder as DescriptionTextField but requests an email keyboard.
 */
package com.gardatec.dortavio.onboarding.presentation.views.supportform

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.sp

@Composable
fun EmailTextField(
    inputValue: String = "",
    placeHolderText: String = "",
    text: String,
    hasError: Boolean = false,
    onValueChanged: (String) -> Unit,
) {
    val textStyle: TextStyle = TextStyle.Default.copy(fontSize = 17.sp)

    val modifier: Modifier =
        Modifier
            .fillMaxWidth()

    val colors: TextFieldColors = AppTextFieldsColors()

    // KeyboardType.Email only requests an email-friendly keyboard layout. Nothing here validates
    // the address, so hasError must come from the caller's own check.
    val keyboardOptions =
        KeyboardOptions(
            keyboardType = KeyboardType.Email,
            imeAction = ImeAction.Next,
        )

    // inputValue is displayed unchanged, so the caller must store each edit reported through
    // onValueChanged and pass it back in for the text to update.
    OutlinedTextField(
        value = inputValue,
        onValueChange = onValueChanged,
        modifier = modifier,
        textStyle = textStyle,
        label = {
            RequiredLabel(text = text)
        },
        placeholder = {
            TextFieldPlaceholder(text = placeHolderText)
        },
        isError = hasError,
        keyboardOptions = keyboardOptions,
        colors = colors,
    )
}
