/*
 * Shared Compose pieces for the support form's text inputs: a read-only hint-and-value pair, red
 * error text, a colour set for Material text fields, and label and placeholder texts.
 * UserNameField passes AppTextFieldsColors, TextFieldLabel and TextFieldPlaceholder into an
 * OutlinedTextField, so that field's colours and text styles come from here.
 */
package com.gardatec.dortavio.onboarding.presentation.views.supportform

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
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
 * Emits two Texts and a Spacer with no container of its own, so the caller's parent decides the
 * layout: a Column stacks them, while a Box would overlap them.
 */
@Composable
fun NotEditableField(
    hint: String = "",
    text: String = ""
) {
    Text(
        text = hint,
        color = colorResource(id = R.color.black_coral),
        fontSize = 13.sp
    )

    Spacer(modifier = Modifier.height(8.dp))

    Text(
        text = text,
        color = colorResource(id = R.color.label_primary),
        fontSize = 15.sp
    )
}

@Composable
fun ErrorTextView(text: String) {
    // The 16.dp horizontal padding insets the message from the field edges while it still fills
    // the width.
    Text(
        text = text,
        modifier = Modifier
            .padding(horizontal = 16.dp, vertical = 0.dp)
            .fillMaxWidth(),
        color = colorResource(id = R.color.system_accent_red),
        fontSize = 12.sp
    )
}

/**
 * Only these six colours are overridden; the rest keep the TextFieldDefaults values, and the
 * transparent background leaves the indicator line as the field's only outline cue.
 */
@Composable
fun AppTextFieldsColors(): TextFieldColors = TextFieldDefaults.textFieldColors(
    textColor = colorResource(R.color.label_primary),
    backgroundColor = colorResource(R.color.transparent),
    cursorColor = colorResource(R.color.accent_light_default),
    errorCursorColor = colorResource(R.color.system_accent_red),
    focusedIndicatorColor = colorResource(id = R.color.accent_light_default),
    unfocusedIndicatorColor = colorResource(id = R.color.separator_color)
)

@Composable
fun TextFieldLabel(text: String) = Text(
    text = text,
    color = colorResource(id = R.color.black_coral),
    fontSize = 13.sp,
    fontWeight = FontWeight.Normal
)

@Composable
fun RequiredLabel(text: String) = Text(
    text = buildAnnotatedString {
        withStyle(style = SpanStyle(color = colorResource(R.color.black_coral))) {
            append(text)
        }
        // The asterisk gets its own red span, so "Email" renders as "Email*" with only the star in
        // red.
        withStyle(style = SpanStyle(color = colorResource(R.color.system_accent_red))) {
            append("*")
        }
    },
    fontSize = 13.sp,
    fontWeight = FontWeight.Normal
)

/**
 * 17.sp matches the input text size that UserNameField sets.
 */
@Composable
fun TextFieldPlaceholder(text: String) = Text(
    text = text,
    color = colorResource(R.color.black_coral_50),
    fontSize = 17.sp,
    fontWeight = FontWeight.Normal
)
