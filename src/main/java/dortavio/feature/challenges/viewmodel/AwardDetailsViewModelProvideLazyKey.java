/*
 * Gives Dagger the same class-key string for AwardDetailsViewModel as the Binds holder does.
 */
package dortavio.feature.challenges.viewmodel;

import dagger.internal.KeepFieldType;

public abstract class AwardDetailsViewModelProvideLazyKey {

    @KeepFieldType
    static AwardDetailsViewModel keepFieldType;
    public static String lazyClassKeyName = "dortavio.feature.challenges.viewmodel.b";
}
