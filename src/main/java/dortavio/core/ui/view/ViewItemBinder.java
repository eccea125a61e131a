/*
 * Base for binders that fill a given view with data for one list position.
 */
package dortavio.core.ui.view;

import android.view.View;

public abstract class ViewItemBinder {
    public abstract void bindView(View view, int position);
}
