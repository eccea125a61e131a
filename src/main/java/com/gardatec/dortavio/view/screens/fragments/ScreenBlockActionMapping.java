/*
 * Lookup table for switches over ScreenBlockAction: a switch reads
 * $EnumSwitchMapping$0[action.ordinal()], so CLICK_LOGOUT yields case 4 and CLICK_MY_ACHIEVEMENTS
 * case 7, whatever their ordinals.
 */
package com.gardatec.dortavio.view.screens.fragments;

import com.gardatec.dortavio.model.ScreenBlockAction;

// Maps ScreenBlockAction ordinals to the case numbers used by switches over the action
public abstract class ScreenBlockActionMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized to the runtime enum, so every ordinal has a slot; an action left out here keeps 0
        // and falls to a switch's default branch.
        int[] mapping = new int[ScreenBlockAction.values().length];
        // Each assignment has its own try, so a constant missing from the runtime enum only leaves
        // its slot at 0 instead of failing class initialization.
        try {
            mapping[ScreenBlockAction.CLICK_PROFILE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ScreenBlockAction.CLICK_MAYDAY_SETUP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ScreenBlockAction.CLICK_FIRST_NOTICE_OF_LOSS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ScreenBlockAction.CLICK_LOGOUT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ScreenBlockAction.CLICK_SUBSCRIPTIONS.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ScreenBlockAction.CLICK_AD.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ScreenBlockAction.CLICK_MY_ACHIEVEMENTS.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
