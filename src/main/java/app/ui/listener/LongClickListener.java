package app.ui.listener;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Item listener that AppUtils.bindItemListeners attaches as the view's long-click listener.
 */
public interface LongClickListener extends ViewHolderListener {

    /**
     * Returns true when the long click was consumed.
     */
    boolean onLongClick(RecyclerView.ViewHolder viewHolder);
}
