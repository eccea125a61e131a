package resources;

import com.gardatec.dortavio.R;

public abstract class LayoutIds {
    public static final int thanks_alert_signup = R.layout.thanks_alert_signup;
}
