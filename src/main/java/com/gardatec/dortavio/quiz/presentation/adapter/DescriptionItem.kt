/*
 * Holds one description line shown beneath an expanded recommendation.
 */
package com.gardatec.dortavio.quiz.presentation.adapter

data class DescriptionItem(
    private val parentId: Int, val text: String
) : StableMarker()
