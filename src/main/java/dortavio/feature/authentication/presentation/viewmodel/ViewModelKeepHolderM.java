/*
 * Holds a Dagger KeepFieldType static field of type LoginViewModel together with a lazy class key
 * string.
 */
package dortavio.feature.authentication.presentation.viewmodel;

import dagger.internal.KeepFieldType;

public abstract class ViewModelKeepHolderM {

    @KeepFieldType
    static LoginViewModel keepFieldType;

    public static String lazyClassKeyName = "dortavio.feature.authentication.presentation.viewmodel.k";

}
