/*
 * Keeps the RegisterViewModel type referenced through a Dagger KeepFieldType static field and
 * exposes a lazy class key name string.
 */
package dortavio.feature.authentication.presentation.viewmodel;

import dagger.internal.KeepFieldType;

public abstract class ViewModelKeepHolderF {

    @KeepFieldType
    static RegisterViewModel keepFieldType;

    public static String lazyClassKeyName = "dortavio.feature.authentication.presentation.viewmodel.e0";

}
