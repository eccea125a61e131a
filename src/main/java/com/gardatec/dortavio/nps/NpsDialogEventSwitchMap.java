package com.gardatec.dortavio.nps;

/** Maps each NPS dialog event to the branch number used when switching over it. */
public abstract class NpsDialogEventSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized to the enum's constant count; an ordinal left unset stays 0, so a switch takes its
        // default branch.
        int[] mapping = new int[NPSViewModel.NPSDialogEvent.values().length];
        // A constant missing at runtime is skipped instead of failing class initialisation.
        try {
            mapping[NPSViewModel.NPSDialogEvent.PRESENTED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[NPSViewModel.NPSDialogEvent.POSITIVE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[NPSViewModel.NPSDialogEvent.NEGATIVE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
