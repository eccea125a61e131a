/*
 * Draws onboarding instruction copy as a Compose Text in one fixed colour and 17sp size.
 */
package com.gardatec.dortavio.onboarding.presentation.views

import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.sp
import com.gardatec.dortavio.R

/**
 * inlineContent goes straight to Text, so inline placeholder ids in the annotated string must
 * appear as keys here.
 */
@Composable
fun InstructionsText(
    text: AnnotatedString,
    inlineContent: Map<String, InlineTextContent> = emptyMap()
) = Text(
    text = text,
    color = colorResource(R.color.black_coral),
    fontSize = 17.sp,
    inlineContent = inlineContent
)
