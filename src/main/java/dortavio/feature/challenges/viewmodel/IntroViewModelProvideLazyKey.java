/*
 * Gives Dagger the same class-key string for IntroViewModel as the Binds holder.
 */
package dortavio.feature.challenges.viewmodel;

import dagger.internal.KeepFieldType;

public abstract class IntroViewModelProvideLazyKey {

    @KeepFieldType
    static IntroViewModel keepFieldType;
    public static String lazyClassKeyName = "dortavio.feature.challenges.viewmodel.k";
}
