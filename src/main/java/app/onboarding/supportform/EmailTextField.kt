/*
 * Renders a full-width outlined text field for an email address, asking for the email keyboard
 * layout and a Next IME action instead of sentence capitalization.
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
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.sp

@Composable
fun EmailTextField(
    value: String,
    placeholder: String,
    text: String,
    isError: Boolean,
    onValueChanged: (String) -> Unit,
) {
    // isError only switches the error styling; the address is not checked here, so the caller
    // decides when value is invalid and must pass each changed string back in as value.
    OutlinedTextField(
        value = value,
        onValueChange = onValueChanged,
        textStyle = TextStyle.Default.copy(fontSize = 17.sp),
        label = { Text(text) },
        placeholder = { Text(placeholder) },
        modifier = Modifier.fillMaxWidth(),
        isError = isError,
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Email,
            imeAction = ImeAction.Next,
        ),
        readOnly = false,
        colors = appTextFieldsColors(),
    )
}
