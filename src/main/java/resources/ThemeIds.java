package resources;

import com.gardatec.dortavio.R;

public abstract class ThemeIds {
    public static final int ManeuverIconTheme = R.style.ManeuverIconTheme;
}
