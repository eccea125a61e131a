/*
 * Empty Hilt entry point in FragmentComponent for QuizFragment; QuizBaseFragment casts its
 * generated component to this type on first attach.
 */
package com.gardatec.dortavio.quiz.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(
        topLevelClass = QuizFragment.class
)
@GeneratedEntryPoint
public interface QuizFragmentEntryPoint{

}
