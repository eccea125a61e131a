/*
 * Singleton UploadEvent; use INSTANCE, since a separately built object would not compare equal.
 */
package com.gardatec.dortavio.viewmodel.ota;

/**
 * Upload cancelled.
 */
public final class UploadCancelled extends UploadEvent { public static final int $stable = 0;
    public static final @org.jetbrains.annotations.NotNull UploadCancelled INSTANCE = new UploadCancelled();
}
