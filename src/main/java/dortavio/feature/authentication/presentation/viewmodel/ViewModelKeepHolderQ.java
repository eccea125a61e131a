/*
 * Holds a Dagger KeepFieldType static field of type PreSignUpViewModel together with a lazy class
 * key string.
 */
package dortavio.feature.authentication.presentation.viewmodel;

import dagger.internal.KeepFieldType;

public abstract class ViewModelKeepHolderQ {

    @KeepFieldType
    static PreSignUpViewModel keepFieldType;

    public static String lazyClassKeyName = "dortavio.feature.authentication.presentation.viewmodel.o";
}
