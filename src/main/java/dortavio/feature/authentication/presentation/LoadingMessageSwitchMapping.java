/*
 * Built once in a static initializer, so a switch over LoadingMessage can use constant int cases
 * instead of enum references.
 */
package dortavio.feature.authentication.presentation;

import dortavio.feature.authentication.presentation.model.RegistrationFormEventState;

// Maps each loading message to the branch number used when switching over it.
public abstract class LoadingMessageSwitchMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Constants not listed below keep 0, which matches no case.
        int[] mapping = new int[RegistrationFormEventState.ShowLoading.LoadingMessage.values().length];
        // Each catch lets class loading continue if that constant is absent from the enum.
        try {
            mapping[RegistrationFormEventState.ShowLoading.LoadingMessage.RETRIEVE_COUNTRIES.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[RegistrationFormEventState.ShowLoading.LoadingMessage.REGISTER_ACCOUNT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
