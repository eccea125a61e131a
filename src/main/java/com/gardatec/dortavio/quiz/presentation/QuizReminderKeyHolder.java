/*
 * Declares a KeepFieldType QuizViewModel field and the same key string as its field keeper.
 */
package com.gardatec.dortavio.quiz.presentation;

import dagger.internal.KeepFieldType;

public abstract class QuizReminderKeyHolder {
    @KeepFieldType
    static QuizViewModel keepFieldType;

    public static String lazyClassKeyName = "com.gardatec.dortavio.quiz.presentation.s1";
}
