/*
 * Holds one recommendation row and whether its descriptions are expanded.
 */
package com.gardatec.dortavio.quiz.presentation.adapter

data class RecommendationItem(
    val id: Int,
    val title: String,
    val descriptions: List<String>,
    val expanded: Boolean
) : StableMarker()
