/*
 * Gives Dagger the same class-key string for ChallengesDashboardViewModel as the Binds holder
 * does.
 */
package dortavio.feature.challenges.viewmodel;

import dagger.internal.KeepFieldType;

public abstract class ChallengesDashboardViewModelProvideLazyKey {

    @KeepFieldType
    static ChallengesDashboardViewModel keepFieldType;
    public static String lazyClassKeyName = "dortavio.feature.challenges.viewmodel.a0";
}
