/*
 * Builds a table once, when the class loads, indexed by StreamType ordinal: HTTP gives 1, RTSP
 * gives 2 and any other constant keeps 0, so a switch over the table falls to its default for
 * unlisted types.
 */
package com.gardatec.gallery.presentation.player;

public abstract class StreamTypeMapping {
    // Maps StreamType ordinals to switch case indices
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[LiveViewPlayer.StreamType.values().length];
        // A NoSuchFieldError, raised if the constant is absent at run time, leaves that slot at 0
        // instead of failing class initialization.
        try {
            mapping[LiveViewPlayer.StreamType.HTTP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LiveViewPlayer.StreamType.RTSP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
