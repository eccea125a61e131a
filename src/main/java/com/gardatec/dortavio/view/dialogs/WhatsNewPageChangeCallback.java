/*
 * Updates the next button's label as the features pager changes page: the last page shows the
 * get-started text and every other page the next text.
 */
package com.gardatec.dortavio.view.dialogs;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.gardatec.dortavio.R;

import app.binding.WhatsNewBinding;

public final class WhatsNewPageChangeCallback extends ViewPager2.OnPageChangeCallback {
    final WhatsNewDialogFragment fragment;
    final WhatsNewBinding binding;

    public WhatsNewPageChangeCallback(WhatsNewDialogFragment whatsNewDialogFragment, WhatsNewBinding whatsNewBinding) {
        this.fragment = whatsNewDialogFragment;
        this.binding = whatsNewBinding;
    }

    @Override
    public final void onPageSelected(int position) {
        // The item count comes from the fragment's current binding, while the label goes on the
        // binding passed in at construction; a missing adapter counts as zero items.
        RecyclerView.Adapter adapter = this.fragment.getBinding().pagerFeatures.getAdapter();
        int itemCount = adapter != null ? adapter.getItemCount() : 0;
        // Example: with 3 items, position 2 gets whats_new_get_started and positions 0 and 1 get
        // button_next; with no adapter the target is -1, so no page matches.
        this.binding.btnNext.setText(position == itemCount - 1 ? R.string.whats_new_get_started : R.string.button_next);
    }
}
