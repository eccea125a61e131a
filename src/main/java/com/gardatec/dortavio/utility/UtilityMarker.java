/*
 * A final class with no members; it holds no state.
 */
package com.gardatec.dortavio.utility;

public final class UtilityMarker {
}
