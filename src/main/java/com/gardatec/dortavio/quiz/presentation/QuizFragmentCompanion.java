/*
 * Final class with no members; QuizFragment exposes an instance as Companion.
 */
package com.gardatec.dortavio.quiz.presentation;

public final class QuizFragmentCompanion {
}
