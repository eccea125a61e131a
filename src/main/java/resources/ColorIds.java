package resources;

import com.gardatec.dortavio.R;

public abstract class ColorIds {
    public static final int background_primary = R.color.background_primary;
    public static final int system_accent_red = R.color.system_accent_red;
}
