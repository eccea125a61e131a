/*
 * Holds font resource identifiers as static final ints; two of them are assigned in the static
 * block, so they are not compile-time constants.
 */
package app.resources7;

/** Font resource identifiers. */
public abstract class FontIds {
    public static final int helvetica_neue = 2131296256;
    public static final int helvetica_neue_bold;
    public static final int helvetica_neue_heavy = 2131296258;
    public static final int helvetica_neue_medium = 2131296259;
    public static final int helvetica_neue_regular;
    public static final int helvetica_neue_thin = 2131296261;
    public static final int rift_bold = 2131296262;
    public static final int roboto_regular = 2131296264;

    static {
        // Values follow name order: bold 2131296257 sits between helvetica_neue 2131296256 and
        // heavy 2131296258.
        helvetica_neue_bold = 2131296257;
        helvetica_neue_regular = 2131296260;
    }
}
