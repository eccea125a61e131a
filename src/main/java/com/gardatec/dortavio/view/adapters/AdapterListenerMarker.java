package com.gardatec.dortavio.view.adapters;

import com.gardatec.dortavio.model.SettingOption;

/**
 * Told of the option tapped in an option list.
 */
public interface AdapterListenerMarker {
    void onSettingOptionSelected(SettingOption settingOption);
}
