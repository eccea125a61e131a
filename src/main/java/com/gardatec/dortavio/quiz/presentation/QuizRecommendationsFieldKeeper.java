/*
 * Holds a KeepFieldType field of type RecommendationsViewModel and a public lazy class key name
 * string.
 */
package com.gardatec.dortavio.quiz.presentation;

import dagger.internal.KeepFieldType;

public abstract class QuizRecommendationsFieldKeeper {
    @KeepFieldType
    static RecommendationsViewModel keepFieldType;

    public static String lazyClassKeyName = "com.gardatec.dortavio.quiz.presentation.r2";
}
