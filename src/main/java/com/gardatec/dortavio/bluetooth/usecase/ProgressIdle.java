package com.gardatec.dortavio.bluetooth.usecase;

/**
 * Progress state that carries no value.
 */
public final class ProgressIdle extends ProgressState {
    public static final int $stable = 0;
    public static final ProgressIdle INSTANCE = new ProgressIdle();

    /**
     * The constructor is private, so INSTANCE is the only idle state and idle states can be
     * compared by identity.
     */
    private ProgressIdle() {
        super();
    }
}
