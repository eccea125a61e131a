/*
 * Fills two lookup arrays once, during static initialisation, and exposes them as public final
 * fields: one for drawer menu items and one for picture-in-picture actions.
 */
package com.gardatec.dortavio.view.screens;

import com.gardatec.dortavio.model.DrawerMenuItem;
import com.gardatec.dortavio.pip.PipAction;

// Maps enum ordinals to the case numbers used by the drawer menu and picture-in-picture switches.
public abstract class DrawerMenuSwitchMapping {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        // Sized by the enum's value count at run time. Slots that are never assigned stay 0, a
        // number that none of the listed cases uses.
        int[] menuMapping = new int[DrawerMenuItem.values().length];
        // Each lookup sits in its own try block. A constant missing at run time raises
        // NoSuchFieldError, which is swallowed, so only that slot stays 0 while the rest still
        // fill.
        try {
            menuMapping[DrawerMenuItem.EVENTS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            menuMapping[DrawerMenuItem.ACCOUNT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            menuMapping[DrawerMenuItem.GALLERY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            menuMapping[DrawerMenuItem.REMOTE_SECURITY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            menuMapping[DrawerMenuItem.SETTINGS.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            menuMapping[DrawerMenuItem.DEVICES.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            menuMapping[DrawerMenuItem.APP_SUPPORT.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            menuMapping[DrawerMenuItem.SHOP.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = menuMapping;
        // Example: OPEN_APP's slot receives 2 whatever its ordinal is, so case numbers do not
        // depend on the enum's declaration order.
        int[] pipMapping = new int[PipAction.values().length];
        try {
            pipMapping[PipAction.SWITCH_MODE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            pipMapping[PipAction.OPEN_APP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$1 = pipMapping;
    }
}
