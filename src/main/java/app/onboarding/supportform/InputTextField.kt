/*
 * Renders a full-width outlined text field for short, sentence-capitalized input with a Next IME
 * action, styled like the other support form fields.
 */
package app.onboarding.supportform

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.unit.sp

@Composable
fun InputTextField(
    value: String,
    placeholder: String,
    text: String,
    onValueChanged: (String) -> Unit,
) {
    // No isError is passed, so this field stays in the non-error style; as with the other fields,
    // the caller must feed value back from onValueChanged.
    OutlinedTextField(
        value = value,
        onValueChange = onValueChanged,
        textStyle = TextStyle.Default.copy(fontSize = 17.sp),
        label = { Text(text) },
        placeholder = { Text(placeholder) },
        modifier = Modifier.fillMaxWidth(),
        keyboardOptions = KeyboardOptions(
            capitalization = KeyboardCapitalization.Sentences,
            imeAction = ImeAction.Next,
        ),
        readOnly = false,
        colors = appTextFieldsColors(),
    )
}
