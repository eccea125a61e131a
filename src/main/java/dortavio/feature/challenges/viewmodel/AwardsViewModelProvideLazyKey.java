/*
 * Gives Dagger the same class-key string for AwardsViewModel as the Binds holder.
 */
package dortavio.feature.challenges.viewmodel;

import dagger.internal.KeepFieldType;

public abstract class AwardsViewModelProvideLazyKey {

    @KeepFieldType
    static AwardsViewModel keepFieldType;
    public static String lazyClassKeyName = "dortavio.feature.challenges.viewmodel.h";
}
