/*
 * Holds a KeepFieldType field of type QuizViewModel and its lazy class key name string.
 */
package com.gardatec.dortavio.quiz.presentation;

import dagger.internal.KeepFieldType;

public abstract class QuizReminderFieldKeeper {
    @KeepFieldType
    static QuizViewModel keepFieldType;

    public static String lazyClassKeyName = "com.gardatec.dortavio.quiz.presentation.s1";
}
