/*
 * Lookup table indexed by CountryCodePicker.Language ordinal, in which ENGLISH maps to 1 and every
 * other language maps to 0.
 */
package dortavio.core.ui.extensions;

import com.hbb20.CountryCodePicker;

public abstract class CountryLanguageMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[CountryCodePicker.Language.values().length];
        // If the ENGLISH constant is missing at runtime, the error is caught and the table stays
        // all zero.
        try {
            mapping[CountryCodePicker.Language.ENGLISH.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
