package app.resources7;

import com.gardatec.dortavio.R;

/**
 * Holds one int ID per color name as static final fields, with no state or behaviour, like the
 * other holders of this package.
 */
public abstract class AppColors {
    public static final int accent_light_default = R.color.accent_light_default;
    public static final int background_primary = R.color.background_primary;
    public static final int black_coral = R.color.black_coral;
    public static final int icon_black = R.color.icon_black;
    public static final int icon_blue = R.color.icon_blue;
    public static final int icon_br_green = R.color.icon_br_green;
    public static final int icon_cobra_red = R.color.icon_cobra_red;
    public static final int icon_pink = R.color.icon_pink;
    public static final int icon_red = R.color.icon_red;
    public static final int icon_white = R.color.icon_white;
    public static final int icon_yellow = R.color.icon_yellow;
    public static final int label_primary = R.color.label_primary;
    public static final int mapbox_blue = R.color.mapbox_blue;
    public static final int system_accent_red = R.color.system_accent_red;
}
