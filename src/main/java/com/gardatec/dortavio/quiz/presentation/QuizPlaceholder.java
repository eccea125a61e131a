/*
 * Final class with no members, fields or behaviour of its own.
 */
package com.gardatec.dortavio.quiz.presentation;

public final class QuizPlaceholder {
}
