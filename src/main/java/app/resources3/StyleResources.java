package app.resources3;

import com.gardatec.dortavio.R;

public abstract class StyleResources {
    public static final int AlertDialogTheme_CenterNew = R.style.AlertDialogTheme_CenterNew;
}
