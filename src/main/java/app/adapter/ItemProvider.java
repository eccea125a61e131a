package app.adapter;

import com.mikepenz.fastadapter.h;
import com.mikepenz.fastadapter.j;

/**
 * Defines a contract for creating FastAdapter items.
 * Each implementation is responsible for building a specific type of item.
 */
public abstract interface ItemProvider {

    /**
     * Returns the type of item this provider is responsible for creating.
     * @return The Class of the item type
     */
    public abstract java.lang.Class getItemClass();

    /**
     * Creates a new FastAdapter item.
     *
     * @param parent the FastAdapter object the item is built from
     * @return The newly created item instance.
     */
    public abstract j createItem(h parent);
}
