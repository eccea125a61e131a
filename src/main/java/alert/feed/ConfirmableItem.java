/*
 * Base type for feed items that carry an id, a creation time and a flag for whether deleting them
 * needs confirmation. Subclasses must supply getId themselves.
 */
package alert.feed;

import kotlinx.datetime.LocalDateTime;

public abstract class ConfirmableItem{
    private final String id;
    private final LocalDateTime createAt;
    private final boolean shouldConfirmDelete;

    public ConfirmableItem(String id, LocalDateTime createAt, boolean shouldConfirmDelete) {
        this.id = id;
        this.createAt = createAt;
        this.shouldConfirmDelete = shouldConfirmDelete;
    }

    public abstract String getId();

    public  LocalDateTime getCreateAt() {
        return createAt;
    }

    /**
     * Final so that no subclass can change the flag that was fixed at construction.
     */
    public final boolean getShouldConfirmDelete() {
        return shouldConfirmDelete;
    }
}
