package res;

import com.gardatec.dortavio.R;

/**
 * The string ids the car session's alert reads, under their R names.
 */
public abstract class AppResourceIds {
    public static final int alert_not_there = R.string.alert_not_there;
    public static final int alert_now = R.string.alert_now;
    public static final int alert_verify_report = R.string.alert_verify_report;
    public static final int button_close = R.string.button_close;
    public static final int button_radar_lock_out = R.string.button_radar_lock_out;
    public static final int button_radar_police_spotted = R.string.button_radar_police_spotted;
    public static final int button_radar_unlock = R.string.button_radar_unlock;
    public static final int ghz = R.string.ghz;
}
