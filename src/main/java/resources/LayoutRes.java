package resources;

import com.gardatec.dortavio.R;

public abstract class LayoutRes {
    public static final int fragment_subscription_notifications = R.layout.fragment_subscription_notifications;
}
