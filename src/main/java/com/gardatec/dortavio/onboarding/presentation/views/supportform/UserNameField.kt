/*
 * Shows a full-width outlined text field for a name, with word capitalisation and a Next action on
 * the keyboard. Every edit goes to onValueChanged, and the caller has to pass the new string back
 * as initialValue.
 */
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

@Composable
fun UserNameField(
    initialValue: String = "",
    placeHolderText: String = "",
    text: String,
    onValueChanged: (String) -> Unit
) {
    // The value is read from initialValue on each recomposition, so typed characters appear only
    // after the caller stores them and recomposes.
    OutlinedTextField(
        value = initialValue,
        onValueChange = onValueChanged,
        modifier = Modifier
            .fillMaxWidth(),
        readOnly = false,
        textStyle = TextStyle.Default.copy(fontSize = 17.sp),
        label = { TextFieldLabel(text = text) },
        placeholder = { TextFieldPlaceholder(text = placeHolderText) },
        keyboardOptions = KeyboardOptions(
            capitalization = KeyboardCapitalization.Words,
            imeAction = ImeAction.Next
        ),
        colors = AppTextFieldsColors()
    )
}
