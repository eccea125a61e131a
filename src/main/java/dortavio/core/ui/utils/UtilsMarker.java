/*
 * Interface with no members; implementing it only tags a type.
 */
package dortavio.core.ui.utils;

public interface UtilsMarker {
}
