/*
 * Provides the shared pieces of the support form's text fields: labels, a placeholder, error text,
 * a read-only label and value pair, and one color scheme. Both labels use 13sp text in black_coral
 * so they line up. RequiredLabel adds a red asterisk after the label by building an annotated
 * string. Field composables such as UserNameField pass these pieces into their label, placeholder
 * and colors slots.
 */
package app.onboarding.supportform

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.gardatec.dortavio.R

/**
 * Shows the label for a field that has a red mandatory asterisk following it.
 *
 * @param text The label text. It will be colored as defined in
 *   [R.color.black_coral].
 */
@Composable
fun RequiredLabel(text: String) {
    // Two spans in one annotated string let a single Text draw two colors. For example, "Name"
    // shows as "Name*" with only the asterisk in red.
    val labelText =
        buildAnnotatedString {
            withStyle(style = SpanStyle(color = colorResource(R.color.black_coral))) {
                append(text)
            }
            withStyle(style = SpanStyle(color = colorResource(R.color.system_accent_red))) {
                append("*")
            }
        }

    // The font size and weight apply to the whole annotated string, while each span supplies only
    // its color.
    Text(
        text = labelText,
        fontSize = 13.sp,
        fontWeight = FontWeight.Normal,
    )
}

/** Shows a standard label for a TextField */
@Composable
fun TextFieldLabel(text: String) {
    // Matches RequiredLabel's color, size and weight but has no asterisk, so required and optional
    // labels look the same apart from the mark.
    Text(
        text = text,
        color = colorResource(R.color.black_coral),
        fontSize = 13.sp,
        fontWeight = FontWeight.Normal,
    )
}

/**
 * The placeholder is 17sp, the same size as UserNameField's input text. It uses the lighter
 * black_coral_50 color so hints look different from typed text.
 */
@Composable
fun TextFieldPlaceholder(text: String) {
    Text(
        text = text,
        color = colorResource(R.color.black_coral_50),
        fontSize = 17.sp,
        fontWeight = FontWeight.Normal,
    )
}

// Returns the default colors for the support form's text fields
@Composable
fun appTextFieldsColors(): TextFieldColors =
    TextFieldDefaults.colors(
        focusedTextColor = colorResource(R.color.label_primary),
        unfocusedTextColor = colorResource(R.color.label_primary),
        focusedContainerColor = colorResource(R.color.transparent),
        unfocusedContainerColor = colorResource(R.color.transparent),
        errorContainerColor = colorResource(R.color.transparent),
        cursorColor = colorResource(R.color.accent_light_default),
        errorCursorColor = colorResource(R.color.system_accent_red),
        focusedIndicatorColor = colorResource(R.color.accent_light_default),
        unfocusedIndicatorColor = colorResource(R.color.separator_color),
    )

/**
 * Red 12sp text that fills the width, with 16dp of padding on each side and none above or below.
 */
@Composable
fun ErrorTextView(text: String) {
    Text(
        text = text,
        modifier =
            Modifier
                .padding(horizontal = 16.dp, vertical = 0.dp)
                .fillMaxWidth(),
        color = colorResource(R.color.system_accent_red),
        fontSize = 12.sp,
    )
}

/**
 * Emits three separate elements with no container of their own. They stack only if the caller
 * places them in a vertical layout such as a Column.
 */
@Composable
fun NotEditableField(
    label: String,
    value: String,
) {
    Text(
        text = label,
        color = colorResource(R.color.black_coral),
        fontSize = 13.sp,
    )
    // This spacer has height only, so it adds 8dp of gap between label and value in a vertical
    // layout.
    Spacer(modifier = Modifier.height(8.dp))
    Text(
        text = value,
        color = colorResource(R.color.label_primary),
        fontSize = 15.sp,
    )
}
