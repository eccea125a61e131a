package com.gardatec.dortavio.view.adapters;

import android.view.View;

import app.binding.SettingsOptionBinding;
import app.settings4.SettingValue;
import app.util2.Matcher2;

/**
 * One handler for two unrelated actions. The untyped fields are cast according to select.
 */
public final class MultiActionClickListener implements View.OnClickListener {
    public final boolean extra;
    public final Object first;
    public final int select;
    public final Object second;
    public final Object third;

    public MultiActionClickListener(Object first, boolean extra, Object second, Object third, int select) {
        this.select = select;
        this.first = first;
        this.extra = extra;
        this.second = second;
        this.third = third;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // 0 casts first, second and third to SettingOptionRadioViewHolder, SettingValue and the snapshot type.
        // Any other value casts them to Matcher2, SettingsOptionBinding and SettingViewHolder. A
        // mismatched set throws ClassCastException on click.
        switch (this.select) {
            case 0:
                SettingOptionRadioViewHolder.onOptionClicked((SettingOptionRadioViewHolder) this.first, this.extra, (SettingValue) this.second, (androidx.compose.runtime.snapshots.e) this.third);
                return;
            default:
                SettingViewHolder.onSwitchToggled((Matcher2) this.first, this.extra, (SettingsOptionBinding) this.second, (SettingViewHolder) this.third);
                return;
        }
    }
}
