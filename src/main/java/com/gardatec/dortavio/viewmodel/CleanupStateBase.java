/*
 * Declares an empty abstract base type, extended here by CleanupState.
 */
package com.gardatec.dortavio.viewmodel;

public abstract class CleanupStateBase {
}
