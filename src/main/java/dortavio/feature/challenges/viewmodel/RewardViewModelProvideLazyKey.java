/*
 * Gives Dagger the same class-key string for RewardViewModel as the Binds holder.
 */
package dortavio.feature.challenges.viewmodel;

import dagger.internal.KeepFieldType;

public abstract class RewardViewModelProvideLazyKey {

    @KeepFieldType
    static RewardViewModel keepFieldType;
    public static String lazyClassKeyName = "dortavio.feature.challenges.viewmodel.f0";
}
