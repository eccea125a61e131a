/*
 * Pairs a lazy class-key string with a KeepFieldType field typed QuizMenuViewModel.
 */
package com.gardatec.dortavio.quiz.presentation;

import dagger.internal.KeepFieldType;

public abstract class QuizLazyKeyHolder {
    public static String lazyClassKeyName =
            "com.gardatec.dortavio.quiz.presentation.e4";
    @KeepFieldType
    static QuizMenuViewModel keepFieldType;
}
