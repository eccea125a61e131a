/*
 * A field-free ViewModelStateBase singleton, shared through its INSTANCE constant.
 */
package com.gardatec.dortavio.viewmodel;

public final class ErrorStateObject extends ViewModelStateBase {
    public static final int $stable = 0;
    public static final ErrorStateObject INSTANCE = new ErrorStateObject();
}
