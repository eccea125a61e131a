/*
 * Declares a KeepFieldType RecommendationsViewModel field and the same lazy class key name as its
 * field keeper.
 */
package com.gardatec.dortavio.quiz.presentation;

import dagger.internal.KeepFieldType;

public abstract class QuizRecommendationsKeyHolder {
    @KeepFieldType
    static RecommendationsViewModel keepFieldType;

    public static String lazyClassKeyName = "com.gardatec.dortavio.quiz.presentation.r2";
}
