/*
 * A data-free ViewModelStateBase singleton, reached through INSTANCE.
 */
package com.gardatec.dortavio.viewmodel;

public final class ReadyStateObject extends ViewModelStateBase {
    public static final int $stable = 0;
    public static final ReadyStateObject INSTANCE = new ReadyStateObject();
}
