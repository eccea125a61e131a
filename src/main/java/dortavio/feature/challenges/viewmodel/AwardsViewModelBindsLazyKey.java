/*
 * Pairs AwardsViewModel, through a @KeepFieldType field, with the class-key string held for
 * Dagger.
 */
package dortavio.feature.challenges.viewmodel;

import dagger.internal.KeepFieldType;

public abstract class AwardsViewModelBindsLazyKey {

    @KeepFieldType
    static AwardsViewModel keepFieldType;
    public static String lazyClassKeyName = "dortavio.feature.challenges.viewmodel.h";
}
