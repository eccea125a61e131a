package resources;

import com.gardatec.dortavio.R;

public abstract class StyleRes {
    public static final int AlertDialogTheme_CenterTitleText = R.style.AlertDialogTheme_CenterTitleText;
}
