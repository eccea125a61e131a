package com.gardatec.maps.presentation.fragments;

import com.gardatec.maps.data.model.MainViewMode;

// Maps MainViewMode ordinals to the branch numbers of a switch over MainViewMode.
public abstract class MainViewModeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized from values(). A constant whose try block fails with NoSuchFieldError keeps 0.
        int[] mapping = new int[MainViewMode.values().length];
        try {
            mapping[MainViewMode.MAP.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[MainViewMode.DASHBOARD.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
