/*
 * The shared SuccessStateBase instance, exposed as INSTANCE, with no instance fields.
 */
package com.gardatec.dortavio.viewmodel;

public final class SuccessStateObject extends SuccessStateBase {
    public static final int $stable = 0;
    public static final SuccessStateObject INSTANCE = new SuccessStateObject();
}
