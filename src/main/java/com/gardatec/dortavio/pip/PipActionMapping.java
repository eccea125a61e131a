/*
 * Maps each PipAction ordinal to a small case number: SWITCH_MODE gets 1, OPEN_APP gets 2, and
 * every other constant keeps 0.
 */
package com.gardatec.dortavio.pip;

/**
 * Maps {@link PipAction} ordinals to switch case indices.
 */
public abstract class PipActionMapping {

    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[PipAction.values().length];
        // If the constant is absent at run time, the NoSuchFieldError is swallowed and its slot
        // simply stays 0.
        try {
            mapping[PipAction.SWITCH_MODE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[PipAction.OPEN_APP.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
