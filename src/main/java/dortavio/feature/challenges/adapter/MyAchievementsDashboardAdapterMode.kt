/*
 * Dashboard adapter modes: NORMAL has no padding or end margin, while EDIT and ADD add padding and
 * differ in end margin.
 */
package dortavio.feature.challenges.adapter

enum class MyAchievementsDashboardAdapterMode(val showPadding: Boolean, val endMargin: Float) {
    NORMAL(showPadding = false, endMargin = 0f),
    EDIT(showPadding = true, endMargin = 44f),
    ADD(showPadding = true, endMargin = 16f)
}
