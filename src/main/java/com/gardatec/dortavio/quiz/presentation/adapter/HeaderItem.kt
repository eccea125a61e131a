/*
 * Holds the title, description and optional image for the header.
 */
package com.gardatec.dortavio.quiz.presentation.adapter

data class HeaderItem(
    val title: String, val description: String, val imageUrl: String?
) : StableMarker()
