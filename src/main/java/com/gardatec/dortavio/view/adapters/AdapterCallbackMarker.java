/*
 * Interface with no methods; implementing it only adds this type.
 */
package com.gardatec.dortavio.view.adapters;

public interface AdapterCallbackMarker {}
