package app.dialogs2;

import com.gardatec.dortavio.R;

/**
 * Holds the color resource ids the speedometer draws with.
 */
public abstract class ColorResources {
    public static final int accent_light_default = R.color.accent_light_default;
    public static final int charcoal = R.color.charcoal;
    public static final int label_primary = R.color.label_primary;
    public static final int system_accent_red = R.color.system_accent_red;
    public static final int black_coral = R.color.black_coral;
    public static final int background_primary = R.color.background_primary;
    public static final int separator_color = R.color.separator_color;
    public static final int system_status_red = R.color.system_status_red;
}
