/*
 * Interface with no members; implementing it only tags a type.
 */
package dortavio.core.common.auth.component;

public interface AuthMarkerA {
}
