/*
 * Final class with no members; it holds no state and no behaviour.
 */
package com.gardatec.dortavio.pip;

public final class PipUtils {
}
