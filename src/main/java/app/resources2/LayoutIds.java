package app.resources2;

import com.gardatec.dortavio.R;

public abstract class LayoutIds {
    public static final int signin_dialog = R.layout.signin_dialog;
}
