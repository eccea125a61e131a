/*
 * A single click-listener class that serves three actions on a camera row, chosen by the select
 * code fixed at construction. Code 0 runs the item click, 1 runs tap-to-connect, and any other
 * value runs invokeFwUpdate. Each action gets the holder and camera stored in this listener.
 */
package com.gardatec.dortavio.view.adapters;

import android.view.View;

import com.gardatec.dortavio.model.DashCamera;

public final class GroupActionClickListener implements View.OnClickListener {
    public final DashCamera item;
    public final CameraDeviceViewHolder owner;
    public final int select;

    public GroupActionClickListener(CameraDeviceViewHolder cameraDeviceViewHolder, DashCamera dashCamera, int i) {
        this.select = i;
        this.owner = cameraDeviceViewHolder;
        this.item = dashCamera;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.select) {
            case 0:
                CameraDeviceViewHolder.invokeItemClick(this.owner, this.item);
                return;
            case 1:
                CameraDeviceViewHolder.invokeTapToConnect(this.owner, this.item);
                return;
            // Any value other than 0 or 1, such as 2 or -1, lands here.
            default:
                CameraDeviceViewHolder.invokeFwUpdate(this.owner, this.item);
                return;
        }
    }
}
