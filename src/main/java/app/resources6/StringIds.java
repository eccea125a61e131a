/*
 * Keeps integer identifiers for string resources as static final ints. Most are compile-time
 * constants written inline. The four activity_level fields are blank finals assigned in the static
 * block, so they are not constant expressions, and readers get their values at run time after
 * class initialisation instead of having them copied in when compiling.
 */
package app.resources6;

/** String resource identifiers. */
public abstract class StringIds {
    public static final int a_new_lang_template = 2131951616;
    /**
     * Left blank here and set in the static block, so this value is never inlined into code that
     * reads it.
     */
    public static final int activity_level_avg;
    public static final int activity_level_high;
    public static final int activity_level_low;
    public static final int activity_level_very_high;
    /**
     * The ccp_ entries take consecutive values, one per name, in alphabetical order: ccp_afrikaans
     * is 2131951621 and ccp_vietnamese, the 44th, is 2131951664.
     */
    public static final int ccp_afrikaans = 2131951621;
    public static final int ccp_arabic = 2131951622;
    public static final int ccp_basque = 2131951623;
    public static final int ccp_belarusian = 2131951624;
    public static final int ccp_bengali = 2131951625;
    public static final int ccp_chinese_simplified = 2131951626;
    public static final int ccp_chinese_traditional = 2131951627;
    public static final int ccp_czech = 2131951628;
    public static final int ccp_danish = 2131951629;
    public static final int ccp_dutch = 2131951630;
    public static final int ccp_english = 2131951631;
    public static final int ccp_farsi = 2131951632;
    public static final int ccp_french = 2131951633;
    public static final int ccp_german = 2131951634;
    public static final int ccp_greek = 2131951635;
    public static final int ccp_gujarati = 2131951636;
    public static final int ccp_hausa = 2131951637;
    public static final int ccp_hebrew = 2131951638;
    public static final int ccp_hindi = 2131951639;
    public static final int ccp_hungarian = 2131951640;
    public static final int ccp_indonesia = 2131951641;
    public static final int ccp_italian = 2131951642;
    public static final int ccp_japanese = 2131951643;
    public static final int ccp_kazakh = 2131951644;
    public static final int ccp_korean = 2131951645;
    public static final int ccp_lithuanian = 2131951646;
    public static final int ccp_marathi = 2131951647;
    public static final int ccp_polish = 2131951648;
    public static final int ccp_portuguese = 2131951649;
    public static final int ccp_punjabi = 2131951650;
    public static final int ccp_russian = 2131951651;
    public static final int ccp_serbian = 2131951652;
    public static final int ccp_slovak = 2131951653;
    public static final int ccp_slovenian = 2131951654;
    public static final int ccp_spanish = 2131951655;
    public static final int ccp_swedish = 2131951656;
    public static final int ccp_tagalog = 2131951657;
    public static final int ccp_tamil = 2131951658;
    public static final int ccp_thai = 2131951659;
    public static final int ccp_turkish = 2131951660;
    public static final int ccp_ukrainian = 2131951661;
    public static final int ccp_urdu = 2131951662;
    public static final int ccp_uzbek = 2131951663;
    public static final int ccp_vietnamese = 2131951664;
    /**
     * Values rise with name order across the class, so keep_ccp at 2131951669 comes after every
     * ccp_ entry.
     */
    public static final int keep_ccp = 2131951669;
    public static final int loading_car = 2131951671;

    static {
        // Each blank final must be assigned exactly once here before initialisation ends, or
        // compilation fails; activity_level_avg at 2131951617 directly follows
        // a_new_lang_template.
        activity_level_avg = 2131951617;
        activity_level_high = 2131951618;
        activity_level_low = 2131951619;
        activity_level_very_high = 2131951620;
    }
}
