/*
 * Declares eight @FontRes int constants for font resources and holds no other state. Being
 * abstract, it cannot be instantiated directly.
 */
package app.dialogs2;

import androidx.annotation.FontRes;

/**
 * Holds the application's font resource ids.
 */
@SuppressWarnings({"WeakerAccess", "unused"})
public abstract class FontResources {

    // Assigned in the static block rather than at declaration, so unlike the initialized fields it
    // is not a compile-time constant. Readers load it at class initialization instead of having it
    // inlined, and it cannot serve as a switch case label.
    public final static @FontRes int helvetica_neue;
    public final static @FontRes int helvetica_neue_bold = 2131296257;
    public final static @FontRes int helvetica_neue_heavy = 2131296258;
    public final static @FontRes int helvetica_neue_medium = 2131296259;
    public final static @FontRes int helvetica_neue_regular;
    public final static @FontRes int helvetica_neue_thin;
    public final static @FontRes int rift_bold = 2131296262;
    public final static @FontRes int roboto_regular = 2131296264;

    static {
        helvetica_neue = 2131296256;
        helvetica_neue_regular = 2131296260;
        helvetica_neue_thin = 2131296261;
    }
}
