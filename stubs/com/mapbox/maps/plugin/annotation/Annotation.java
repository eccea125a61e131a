// Stand-in for the Mapbox Maps SDK annotation base: an id, a geometry and the app's data.
// Java, so Kotlin callers may use both `data` and `getData()`.
package com.mapbox.maps.plugin.annotation;

import com.google.gson.JsonElement;

public abstract class Annotation<G> {
    private final long id;
    private G geometry;
    private JsonElement data;

    protected Annotation(long id, G geometry) {
        this.id = id;
        this.geometry = geometry;
    }

    public long getId() {
        return id;
    }

    public G getGeometry() {
        return geometry;
    }

    public void setGeometry(G geometry) {
        this.geometry = geometry;
    }

    public JsonElement getData() {
        return data;
    }

    public void setData(JsonElement data) {
        this.data = data;
    }
}
