/*
 * Pairs ChallengesDashboardViewModel, through a @KeepFieldType field, with the class-key string
 * held for Dagger.
 */
package dortavio.feature.challenges.viewmodel;

import dagger.internal.KeepFieldType;

public abstract class ChallengesDashboardViewModelBindsLazyKey {

    @KeepFieldType
    static ChallengesDashboardViewModel keepFieldType;
    public static String lazyClassKeyName = "dortavio.feature.challenges.viewmodel.a0";
}
