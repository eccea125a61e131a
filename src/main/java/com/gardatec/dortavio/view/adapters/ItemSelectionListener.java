/*
 * Callbacks for a display setting being clicked or having its toggle changed.
 */
package com.gardatec.dortavio.view.adapters;

import com.gardatec.dortavio.model.SettingDisplay;

public interface ItemSelectionListener {
    void onItemClicked(SettingDisplay settingDisplay);

    void onItemToggled(SettingDisplay settingDisplay, boolean checked);
}
