/*
 * Gives each award screen an image width:height ratio and a month label width as a fraction of it.
 */
package dortavio.feature.challenges.adapter

enum class AwardImageType(val ratio: String, val monthWidthPercent: Float) {
    MY_AWARDS_WIDGET(ratio = "108:141", monthWidthPercent = 0.8f),
    MY_AWARDS_SCREEN(ratio = "108:141", monthWidthPercent = 0.8f),
    ALL_AWARDS_SCREEN(ratio = "164:138", monthWidthPercent = 0.5f)
}
