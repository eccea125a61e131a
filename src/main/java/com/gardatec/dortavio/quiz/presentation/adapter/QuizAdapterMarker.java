/*
 * Declares an empty final class with no state or behavior.
 */
package com.gardatec.dortavio.quiz.presentation.adapter;

public final class QuizAdapterMarker {}
