/*
 * Builds a lookup table, indexed by RewardAction ordinal, that turns enum constants into small
 * switch case numbers.
 */
package dortavio.feature.challenges.fragment;

import dortavio.core.common.utils.RewardAction;

/**
 * Maps {@link RewardAction} constants to switch case indices.
 */
public abstract class RewardActionSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized to the number of RewardAction constants; entries left untouched stay 0, so any
        // other action maps to 0.
        int[] mapping = new int[RewardAction.values().length];
        try {
            // NoSuchFieldError is caught so that a constant absent at run time leaves its entry at
            // 0 instead of failing class loading.
            mapping[RewardAction.OPEN_MY_ACHIEVEMENTS.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[RewardAction.OPEN_APP_SETTINGS.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
