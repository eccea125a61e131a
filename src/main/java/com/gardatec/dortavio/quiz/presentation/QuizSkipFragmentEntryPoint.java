/*
 * Empty Hilt entry point in FragmentComponent whose originating top-level class is
 * QuizReminderFragment; it declares no accessor methods.
 */
package com.gardatec.dortavio.quiz.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = QuizReminderFragment.class)
@GeneratedEntryPoint
public interface QuizSkipFragmentEntryPoint {
}
