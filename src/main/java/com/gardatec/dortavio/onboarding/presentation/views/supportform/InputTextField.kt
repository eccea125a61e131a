package com.gardatec.dortavio.onboarding.presentation.views.supportform

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.unit.sp

/**
 * Composable function for displaying an input text field with optional parameters.
 *
 * @param initialValue The initial value of the text field.
 * @param placeHolderText The placeholder text to be displayed when the text field is empty.
 * @param text The label for the text field.
 * @param readOnly Indicates whether the text field is read-only or not. Default is false.
 * @param onValueChanged Callback function to be invoked when the text field value changes. Default is an empty lambda function.
 * */
@Composable
fun InputTextField(
    initialValue: String = "",
    placeHolderText: String = "",
    text: String,
    readOnly: Boolean = false,
    onValueChanged: (String) -> Unit = {}
) {
    val modifier = Modifier.fillMaxWidth()
    val textStyle = TextStyle.Default.copy(fontSize = 17.sp)
    val colors = AppTextFieldsColors()

    // Next moves focus to the following field instead of closing the keyboard, and each sentence
    // starts with a capital letter.
    val keyboardOptions = KeyboardOptions(
        capitalization = KeyboardCapitalization.Sentences,
        imeAction = ImeAction.Next
    )

    // The field is controlled: it shows initialValue, so typed text appears only if the caller
    // stores what onValueChanged receives and passes it back. With the default no-op callback,
    // keystrokes are dropped.
    OutlinedTextField(
        value = initialValue,
        onValueChange = onValueChanged,
        modifier = modifier,
        readOnly = readOnly,
        textStyle = textStyle,
        label = {
            TextFieldLabel(text)
        },
        placeholder = {
            TextFieldPlaceholder(placeHolderText)
        },
        colors = colors,
        keyboardOptions = keyboardOptions
    )
}
