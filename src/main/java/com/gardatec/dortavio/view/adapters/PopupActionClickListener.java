/*
 * A single listener class that serves three popup entries for one DashCamera. An extra of 0 calls
 * DeviceListAdapter.onDeleteClicked, 1 calls onSettingsClicked, and any other value calls
 * onTransferClicked. Each handler receives the adapter, camera and PopupWindow given at
 * construction, so the window travels with the camera into every action.
 */
package com.gardatec.dortavio.view.adapters;

import android.view.View;
import android.widget.PopupWindow;

import com.gardatec.dortavio.model.DashCamera;

public final class PopupActionClickListener implements View.OnClickListener {
    public final DeviceListAdapter adapter;
    public final int extra;
    public final DashCamera group;
    public final PopupWindow window;

    public PopupActionClickListener(DeviceListAdapter deviceListAdapter, DashCamera dashCamera, PopupWindow popupWindow, int i) {
        this.extra = i;
        this.adapter = deviceListAdapter;
        this.group = dashCamera;
        this.window = popupWindow;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.extra) {
            case 0:
                DeviceListAdapter.onDeleteClicked(this.adapter, this.group, this.window);
                return;
            case 1:
                DeviceListAdapter.onSettingsClicked(this.adapter, this.group, this.window);
                return;
            // Any extra other than 0 or 1, such as 2 or -1, triggers the transfer action.
            default:
                DeviceListAdapter.onTransferClicked(this.adapter, this.group, this.window);
                return;
        }
    }
}
