/*
 * Lookup table from each DefenderSubtype ordinal to a case number for switch statements: START 1,
 * END 2, MIDDLE 3, NONE 4.
 */
package alert.model;

import com.gardatec.alerts.data.model.DefenderSubtype;

public abstract class DefenderSubtypeFullMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized to the loaded enum so every ordinal indexes safely; any constant not set below
        // keeps 0.
        int[] mapping = new int[DefenderSubtype.values().length];
        // Each assignment is guarded on its own, so a constant absent from the loaded enum skips
        // only its entry instead of failing class initialization.
        try {
            mapping[DefenderSubtype.START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DefenderSubtype.END.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DefenderSubtype.MIDDLE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DefenderSubtype.NONE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
