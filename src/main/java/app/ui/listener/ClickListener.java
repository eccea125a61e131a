package app.ui.listener;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Item listener that AppUtils.bindItemListeners attaches as the view's click listener.
 */
public interface ClickListener extends ViewHolderListener {

    void onClick(RecyclerView.ViewHolder viewHolder);
}
