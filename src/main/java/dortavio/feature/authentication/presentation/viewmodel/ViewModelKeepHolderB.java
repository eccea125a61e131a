/*
 * Keeps the AuthEventViewModel type referenced through a Dagger KeepFieldType static field and
 * exposes a lazy class key name string.
 */
package dortavio.feature.authentication.presentation.viewmodel;

import dagger.internal.KeepFieldType;

public abstract class ViewModelKeepHolderB {

    @KeepFieldType
    static AuthEventViewModel keepFieldType;

    public static String lazyClassKeyName = "dortavio.feature.authentication.presentation.viewmodel.a";

}
