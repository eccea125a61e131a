/*
 * Click listener that only reads CameraDeviceViewHolder.INITIAL_POSITION and otherwise does
 * nothing.
 */
package com.gardatec.dortavio.view.adapters;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int initialPosition = CameraDeviceViewHolder.INITIAL_POSITION;
    }
}
