/*
 * Empty entry point installed in FragmentComponent for QuizRecommendationsFragment;
 * BaseQuizRecommendationsFragment casts its component to this type before injecting.
 */
package com.gardatec.dortavio.quiz.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = QuizRecommendationsFragment.class)
@GeneratedEntryPoint
public interface QuizRecommendationsFragmentEntryPoint {
}
