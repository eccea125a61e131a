/*
 * Quiz display flags plus a status string kept private to the class.
 */
package app.mapui.data

data class QuizInfo(private val status: String, val shouldShow: Boolean,val isReminder: Boolean)
