package com.gardatec.dortavio.view.adapters;

/**
 * Maps SettingDetectorRecyclerAdapter.Type ordinals to case numbers: SWITCH to 1, every other type
 * to 0.
 */
public abstract class DetectorTypeSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[SettingDetectorRecyclerAdapter.Type.values().length];
        try {
            mapping[SettingDetectorRecyclerAdapter.Type.SWITCH.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
