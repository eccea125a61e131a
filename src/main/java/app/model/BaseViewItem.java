/*
 * Base for list items that carry an integer view type, set once in the constructor and read
 * through getViewType.
 */
package app.model;

public abstract class BaseViewItem {
    private final int viewType;

    public BaseViewItem(int viewType) {
        super();
        this.viewType = viewType;
    }

    public final int getViewType() {
        return viewType;
    }
}
