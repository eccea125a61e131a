package app.drawable;

import com.gardatec.dortavio.R;

/**
 * Colours of the alert levels 1 to 3.
 */
public final class AlertLevelIds {
    public static final int alert_level_1 = R.color.alert_level_1;
    public static final int alert_level_2 = R.color.alert_level_2;
    public static final int alert_level_3 = R.color.alert_level_3;
}
