/*
 * Empty class with no fields or behaviour; its instances carry no data.
 */
package com.gardatec.maps.service.screenfactories.base;

public final class EmptyMarker {
    public EmptyMarker() {
    }
}
