/*
 * Holds a Dagger KeepFieldType static field of type ResetPasswordViewModel together with a lazy
 * class key name string.
 */
package dortavio.feature.authentication.presentation.viewmodel;

import dagger.internal.KeepFieldType;

public abstract class ViewModelKeepHolderZ {

    @KeepFieldType
    static ResetPasswordViewModel keepFieldType;

    public static String lazyClassKeyName = "dortavio.feature.authentication.presentation.viewmodel.x";

}
