/*
 * Alert that also carries a timestamp, level and confirmation flag, all boxed and so possibly
 * null.
 */
package alert.model;

import app.drawable.AlertLevelIds;

public interface AlertWithLevel extends AlertInfo {
    Long getTimestamp();

    Integer getLevel();

    Boolean isConfirmed();

    /**
     * Null or any level other than 2 or 3 maps to the level-1 resource; e.g. level 0 yields
     * alert_level_1.
     */
    default int getAlertLevelResId() {
        Integer level = getLevel();
        if (level != null && level.intValue() == 3) {
            return AlertLevelIds.alert_level_3;
        } else {
            return level != null && level.intValue() == 2 ? AlertLevelIds.alert_level_2 : AlertLevelIds.alert_level_1;
        }
    }
}
