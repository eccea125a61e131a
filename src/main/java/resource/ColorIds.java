package resource;

import com.gardatec.dortavio.R;

public abstract class ColorIds {
    public static final int accent_light_default = R.color.accent_light_default;
    public static final int background_primary = R.color.background_primary;
}
