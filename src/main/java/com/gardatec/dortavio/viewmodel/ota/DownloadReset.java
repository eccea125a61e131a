/*
 * Stateless DownloadEvent held in INSTANCE; reference equality suffices because it carries no
 * data.
 */
package com.gardatec.dortavio.viewmodel.ota;

/**
 * Reset download UI state.
 */
public final class DownloadReset extends DownloadEvent { public static final int $stable = 0;
    public static final @org.jetbrains.annotations.NotNull DownloadReset INSTANCE = new DownloadReset();
}
