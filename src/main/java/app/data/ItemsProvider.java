/*
 * Interface for any source that hands back its items as a raw, untyped List.
 */
package app.data;

import java.util.List;

public interface ItemsProvider {
    List getItems();
}
