/*
 * Shows an outlined text field for entering a name. The field is controlled: it displays value and
 * passes each edit to onValueChanged without storing it, so the caller must feed the new text back
 * as value. The label, placeholder and colors come from the shared composables in
 * TextFieldComposables.
 */
package app.onboarding.supportform

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.unit.sp

@Composable
fun UserNameField(
    value: String,
    placeholder: String,
    text: String,
    onValueChanged: (String) -> Unit,
) {
    // Copies the default style with the size set to 17sp, so typed text matches the placeholder.
    val customTextStyle =
        TextStyle.Default.copy(
            fontSize = 17.sp,
        )

    // Words capitalization asks the keyboard to capitalize each word. No keyboardActions are
    // given, so the Next key gets the default handling.
    OutlinedTextField(
        value = value,
        onValueChange = onValueChanged,
        modifier =
            Modifier
                .fillMaxWidth(),
        textStyle = customTextStyle,
        label = { TextFieldLabel(text) },
        placeholder = { TextFieldPlaceholder(placeholder) },
        keyboardOptions =
            KeyboardOptions(
                capitalization = KeyboardCapitalization.Words,
                imeAction = ImeAction.Next,
            ),
        colors = appTextFieldsColors(),
    )
}
