/*
 * Stateless UploadEvent in one INSTANCE, identified by reference since it holds no data.
 */
package com.gardatec.dortavio.viewmodel.ota;

/**
 * Reset upload UI state.
 */
public final class UploadReset extends UploadEvent { public static final int $stable = 0;
    public static final @org.jetbrains.annotations.NotNull UploadReset INSTANCE = new UploadReset();
}
