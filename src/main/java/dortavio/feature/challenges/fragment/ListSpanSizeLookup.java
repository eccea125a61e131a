/*
 * Gives GridLayoutManager the column span of each item shown by EditUserIconFragment's adapter.
 */
package dortavio.feature.challenges.fragment;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * A Span Size Lookup provider for the grid.
 */
public final class ListSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    final EditUserIconFragment fragment;

    public ListSpanSizeLookup(EditUserIconFragment editUserIconFragment) {
        this.fragment = editUserIconFragment;
    }

    @Override
    public final int getSpanSize(int i) {
        return this.fragment.getAdapter().getCurrentList().get(i).getSpan();
    }
}
