/*
 * Declares an empty interface with no members in the nps package.
 */
package com.gardatec.dortavio.nps;

public interface NpsComponentMarker {
}
