/*
 * Lets one ComponentFactory class serve two kinds of registration: kind 0 passes key, payload as a
 * Component, and the container to ComponentMonitor.a, and any other kind passes them to
 * LibraryVersionComponent.a with payload as a VersionExtractor.
 */
package app.components;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.google.firebase.tracing.ComponentMonitor;

public final class DelegatingComponentFactory implements ComponentFactory {
    public final int kind;
    /**
     * Its runtime type must match kind, because create casts it without a check and a mismatch
     * throws ClassCastException when the container asks for the component.
     */
    public final Object payload;
    public final String key;

    public DelegatingComponentFactory(int kind, String key, Object payload) {
        this.kind = kind;
        this.key = key;
        this.payload = payload;
    }

    @Override
    public Object create(ComponentContainer container) {
        switch (this.kind) {
            case 0:
                return ComponentMonitor.a(this.key, (Component) this.payload, container);
            default:
                return LibraryVersionComponent.a(this.key, (LibraryVersionComponent.VersionExtractor) this.payload, container);
        }
    }
}
