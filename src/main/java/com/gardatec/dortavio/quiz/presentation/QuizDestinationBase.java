/*
 * Empty abstract parent of the quiz destination singletons.
 */
package com.gardatec.dortavio.quiz.presentation;

public abstract class QuizDestinationBase {}
