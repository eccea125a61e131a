/*
 * Declares an empty abstract base type with no members.
 */
package com.gardatec.dortavio.viewmodel;

public abstract class ScreenStateBase {
}
