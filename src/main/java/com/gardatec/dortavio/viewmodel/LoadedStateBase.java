/*
 * Declares an empty abstract base type, extended here by ReadyStateBase.
 */
package com.gardatec.dortavio.viewmodel;

public abstract class LoadedStateBase {
}
