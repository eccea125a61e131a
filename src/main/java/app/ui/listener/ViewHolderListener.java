package app.ui.listener;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Interface used for onViewAttachedToWindow and onViewDetachedFromWindow of the RecyclerView adapter.
 */
public interface ViewHolderListener {

    /**
     * Receives the holder whose view was just attached; detach mirrors this.
     */
    void onViewAttachedToWindow(RecyclerView.ViewHolder it);

    void onViewDetachedFromWindow(RecyclerView.ViewHolder it);
}
