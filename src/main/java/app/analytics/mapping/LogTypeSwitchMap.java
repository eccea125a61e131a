/*
 * Builds a table indexed by LogType ordinal that gives DEBUG 1, ERROR 2 and WTF 3; any other
 * constant keeps 0.
 */
package app.analytics.mapping;

import dortavio.core.analytics.util.LogType;

/** Maps LogType ordinals to switch case indices. */
public abstract class LogTypeSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[LogType.values().length];
        // Each assignment has its own guard, so a NoSuchFieldError on one constant leaves only
        // that slot at 0 while the remaining assignments still run.
        try {
            mapping[LogType.DEBUG.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LogType.ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LogType.WTF.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
