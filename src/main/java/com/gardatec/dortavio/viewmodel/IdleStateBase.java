/*
 * An abstract base with only a static $stable constant set to 0.
 */
package com.gardatec.dortavio.viewmodel;

public abstract class IdleStateBase {
    public static final int $stable = 0;
}
