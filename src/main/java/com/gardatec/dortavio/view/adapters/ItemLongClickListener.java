/*
 * Long-click listener that reads CameraDeviceViewHolder.INITIAL_POSITION, then returns false so
 * the event is not consumed.
 */
package com.gardatec.dortavio.view.adapters;

import android.view.View;

public final class ItemLongClickListener implements View.OnLongClickListener {
    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        int initialPosition = CameraDeviceViewHolder.INITIAL_POSITION;
        return false;
    }
}
