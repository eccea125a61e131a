/*
 * Final class with no members, so it holds no state or behaviour.
 */
package com.gardatec.dortavio.viewmodel;

public final class ReservedPlaceholder {
}
