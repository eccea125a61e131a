/*
 * Declares an empty final class with no members or behaviour.
 */
package com.gardatec.dortavio.nps;

public final class NpsEmptyMarker {
}
