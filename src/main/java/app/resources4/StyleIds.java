package app.resources4;

import com.gardatec.dortavio.R;

public abstract class StyleIds {
    public static final int AlertDialogTheme_Center = R.style.AlertDialogTheme_Center;
    public static final int AlertDialogTheme_Center_Icon = R.style.AlertDialogTheme_Center_Icon;
}
