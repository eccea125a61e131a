/*
 * Re-exports font resource ids from R as constants; the fields alias those ids and hold no font
 * data themselves.
 */
package app.resources2;

public abstract class FontResources {
    public static final int helvetica_neue = R.font.helvetica_neue;
    public static final int helvetica_neue_bold = R.font.helvetica_neue_bold;
    public static final int helvetica_neue_heavy = R.font.helvetica_neue_heavy;
    public static final int helvetica_neue_medium = R.font.helvetica_neue_medium;
    public static final int helvetica_neue_regular = R.font.helvetica_neue_regular;
    public static final int helvetica_neue_thin = R.font.helvetica_neue_thin;
    public static final int rift_bold = R.font.rift_bold;
    public static final int roboto_regular = R.font.roboto_regular;
}
