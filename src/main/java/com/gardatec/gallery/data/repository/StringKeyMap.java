/*
 * A HashMap keyed by String whose lookup and removal methods treat a non-String key as absent.
 * containsKey gives false, get and remove give null, getOrDefault gives the default, and the
 * two-argument remove gives false.
 */
package com.gardatec.gallery.data.repository;

import java.util.HashMap;

public final class StringKeyMap extends HashMap<String, Object> {
    @Override
    public final boolean containsKey(Object key) {
        // A null key is not an instance of String, so null also takes this path, even though
        // HashMap itself accepts a null key.
        if (!(key instanceof String)) {
            return false;
        }
        return super.containsKey((String) key);
    }

    @Override
    public final Object get(Object key) {
        if (!(key instanceof String)) {
            return null;
        }
        return super.get((String) key);
    }

    @Override
    public final Object getOrDefault(Object key, Object defaultValue) {
        if (!(key instanceof String)) {
            return defaultValue;
        }
        return super.getOrDefault((String) key, defaultValue);
    }

    @Override
    public final Object remove(Object key) {
        if (!(key instanceof String)) {
            return null;
        }
        return super.remove((String) key);
    }

    @Override
    public final boolean remove(Object key, Object value) {
        if (!(key instanceof String)) {
            return false;
        }
        return super.remove((String) key, value);
    }
}
