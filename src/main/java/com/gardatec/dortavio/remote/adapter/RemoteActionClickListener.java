/*
 * Click handler for one DashCamera row. It holds the adapter, the bound camera and a variant
 * number. Each click sends the camera to one of the adapter's three callbacks, fetched at click
 * time through DeviceAdapter's static getters.
 */
package com.gardatec.dortavio.remote.adapter;

import android.view.View;

import com.gardatec.dortavio.model.DashCamera;

public final class RemoteActionClickListener implements View.OnClickListener {
    public final int variant;
    public final DeviceAdapter adapter;
    public final DashCamera item;

    public RemoteActionClickListener(DeviceAdapter deviceAdapter, DashCamera dashCamera, int i) {
        this.variant = i;
        this.adapter = deviceAdapter;
        this.item = dashCamera;
    }

    @Override
    public final void onClick(View view) {
        // Each variant forwards the item to a different adapter callback
        switch (this.variant) {
            // Variant 0 goes to the callback from getSecondClickCallback.
            case 0: {
                DashCamera dashCamera = this.item;
                DeviceAdapter.getSecondClickCallback(this.adapter).invoke(dashCamera);
                return;
            }
            // Variant 1 goes to the callback from getThirdClickCallback.
            case 1: {
                DashCamera dashCamera = this.item;
                DeviceAdapter.getThirdClickCallback(this.adapter).invoke(dashCamera);
                return;
            }
            // Any other variant, such as 2 or a negative value, goes to the callback from
            // getFirstClickCallback.
            default: {
                DashCamera dashCamera = this.item;
                DeviceAdapter.getFirstClickCallback(this.adapter).invoke(dashCamera);
                return;
            }
        }
    }
}
