/*
 * Stateless OtaAction exposed as INSTANCE; without an equals override, checks against it compare
 * by identity.
 */
package com.gardatec.dortavio.viewmodel.ota;

/**
 * User action when starting download.
 */
public final class StartDownloadAction extends OtaAction { public static final int $stable = 0;
    public static final @org.jetbrains.annotations.NotNull StartDownloadAction INSTANCE = new StartDownloadAction();
}
