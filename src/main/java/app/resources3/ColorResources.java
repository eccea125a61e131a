package app.resources3;

import com.gardatec.dortavio.R;

public abstract class ColorResources {
    public static final int accent_light_default = R.color.accent_light_default;
    public static final int black_coral = R.color.black_coral;
}
