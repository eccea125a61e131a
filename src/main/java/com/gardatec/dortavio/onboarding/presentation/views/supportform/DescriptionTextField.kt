/*
 * Renders a full-width outlined text field for free-form description input, capitalizing sentences
 * and moving to the next field on the IME action. The caller owns the text and receives each edit
 * through the callback.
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
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.unit.sp

/**
 * The field is controlled, so initialValue is shown as is. The caller must pass back the string it
 * gets from onValueChanged, or typed characters will not appear.
 */
@Composable
fun DescriptionTextField(
    initialValue: String = "",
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

    // Sentence capitalization only asks the keyboard to uppercase the first letter of each
    // sentence; it does not change the string sent to onValueChanged.
    val keyboardOptions =
        KeyboardOptions(
            capitalization = KeyboardCapitalization.Sentences,
            imeAction = ImeAction.Next,
        )

    OutlinedTextField(
        value = initialValue,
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
