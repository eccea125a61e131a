package com.gardatec.dortavio.quiz.presentation

/**
 * Represents an error state in the quiz UI.
 *
 * @param error The exception that occurred.
 */
class ShowErrorState(private val error: Throwable) : QuizStableBase() {

fun getError(): Throwable {
  return error
}

/**
 * Equality and the hash depend only on the wrapped error, so two instances holding equal errors
 * compare equal.
 */
override fun equals(other: Any?): Boolean {

        if (this === other) return true

        if (other !is ShowErrorState) return false

        if (error != other.error) return false

        return true
    }

override fun hashCode(): Int {

        return error.hashCode()
    }

override fun toString(): String {

        return "ShowError(error=$error)"
    }
}
