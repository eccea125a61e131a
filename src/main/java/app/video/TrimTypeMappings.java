/*
 * Maps each TrimType ordinal to a 1-based case number (FIXED_DURATION 1, MIN_DURATION 2,
 * MIN_MAX_DURATION 3). Each slot is set in its own try, so a constant missing at run time leaves
 * its slot at 0.
 */
package app.video;

import com.gowtham.library.utils.TrimType;

public abstract class TrimTypeMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[TrimType.values().length];
        try {
            mapping[TrimType.FIXED_DURATION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TrimType.MIN_DURATION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TrimType.MIN_MAX_DURATION.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
