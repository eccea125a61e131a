/*
 * Holds a KeepFieldType field of type DeviceStateViewModel and its lazy class key name string.
 */
package com.gardatec.dortavio.quiz.presentation;

import dagger.internal.KeepFieldType;

public abstract class QuizSummaryFieldKeeper {
    @KeepFieldType
    static DeviceStateViewModel keepFieldType;

    public static String lazyClassKeyName = "com.gardatec.dortavio.quiz.presentation.t3";
}
