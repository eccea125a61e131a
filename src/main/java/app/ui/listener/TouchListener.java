package app.ui.listener;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Item listener that AppUtils.bindItemListeners attaches as the view's touch listener.
 */
public interface TouchListener extends ViewHolderListener {

    /**
     * Returns true when the event was consumed.
     */
    boolean onTouch(RecyclerView.ViewHolder viewHolder, View view, MotionEvent event);
}
