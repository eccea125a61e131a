/*
 * Marker interface that adds nothing to Kotlin's raw ReadOnlyProperty contract.
 */
package dortavio.core.vbdelegate;

import kotlin.properties.ReadOnlyProperty;

public interface ViewBindingProperty
    extends ReadOnlyProperty {
}
