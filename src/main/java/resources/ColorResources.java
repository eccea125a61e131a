package resources;

import com.gardatec.dortavio.R;

public abstract class ColorResources {
    public static final int background_primary = R.color.background_primary;
}
