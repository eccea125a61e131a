/*
 * Same kind of switch table as DefenderSubtypeFullMapping, but only START (1) and END (2) get case
 * numbers, and every other subtype maps to 0.
 */
package alert.model;

import com.gardatec.alerts.data.model.DefenderSubtype;

public abstract class DefenderSubtypeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[DefenderSubtype.values().length];
        try {
            mapping[DefenderSubtype.START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DefenderSubtype.END.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
