/*
 * Singleton UploadState referenced through INSTANCE; equals is inherited, so identity is what
 * counts.
 */
package com.gardatec.dortavio.viewmodel.ota;

/**
 * State when upload finishes.
 */
public final class UploadFinished extends UploadState { public static final int $stable = 0;
    public static final @org.jetbrains.annotations.NotNull UploadFinished INSTANCE = new UploadFinished();
}
