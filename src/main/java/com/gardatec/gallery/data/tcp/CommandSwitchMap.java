/*
 * Maps eight MessageId commands to case numbers 1 through 8, in the order listed, for use as a
 * switch table. Every other ordinal stays 0. The table is built once, when the class loads.
 */
package com.gardatec.gallery.data.tcp;

import com.gardatec.gallery.data.tcp.internal.MessageId;

public abstract class CommandSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized by values().length so every ordinal has a slot. For example, the slot at
        // GET_FILE's ordinal holds 5 wherever GET_FILE sits in the enum.
        int[] mapping = new int[MessageId.values().length];
        try {
            mapping[MessageId.CHANGE_DIRECTORY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MessageId.GET_FILE_LIST.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MessageId.SET_CLIENT_INFO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MessageId.DEL_FILE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MessageId.GET_FILE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MessageId.PUT_FILE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MessageId.BURN_FIRMWARE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MessageId.CANCEL_FILE_XFER.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
