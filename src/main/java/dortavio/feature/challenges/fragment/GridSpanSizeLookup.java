/*
 * Supplies GridLayoutManager with each item's column span for the awards grid in AwardsFragment.
 */
package dortavio.feature.challenges.fragment;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * A Span Size Lookup provider for the grid.
 */
public final class GridSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    final AwardsFragment fragment;

    public GridSpanSizeLookup(AwardsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final int getSpanSize(int i) {
        return fragment.getAdapter().getCurrentList().get(i).getSpan();
    }
}
