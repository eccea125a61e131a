/*
 * Callbacks for a selected SettingOption and for a changed, untyped list.
 */
package com.gardatec.dortavio.view.adapters;

import java.util.List;

import app.model.SettingOption;

public interface SettingsDataListener {
    void onItemSelected(SettingOption settingOption);

    void onListChanged(List list);
}
