package res;

import com.gardatec.dortavio.R;

public abstract class ColorResources {
    public static final int accent_light_default = R.color.accent_light_default;
    public static final int background_primary = R.color.background_primary;
}
