/*
 * Renders a full-width outlined text field for free-form description text, with a label, a
 * placeholder, 17sp text and sentence capitalization; the Next IME action moves focus on to the
 * following field.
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
fun DescriptionTextField(
    value: String,
    placeholder: String,
    text: String,
    isError: Boolean,
    onValueChanged: (String) -> Unit,
) {
    // The field keeps no text of its own: it shows value and hands each edit to onValueChanged, so
    // the caller must store the new string and pass it back, or typing has no visible effect.
    OutlinedTextField(
        value = value,
        onValueChange = onValueChanged,
        textStyle = TextStyle.Default.copy(fontSize = 17.sp),
        label = { Text(text) },
        placeholder = { Text(placeholder) },
        modifier = Modifier.fillMaxWidth(),
        isError = isError,
        keyboardOptions = KeyboardOptions(
            capitalization = KeyboardCapitalization.Sentences,
            imeAction = ImeAction.Next,
        ),
        readOnly = false,
        colors = appTextFieldsColors(),
    )
}
