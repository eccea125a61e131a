package com.gardatec.dortavio.quiz.presentation;

/**
 * Final class with no fields or methods; it holds no state.
 */
public final class QuizPlaceholder {}
