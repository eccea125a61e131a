package com.gardatec.dortavio.bluetooth.usecase;

/**
 * Represents the progress state of a Bluetooth operation.
 */
public abstract class ProgressState {
    /**
     * ProgressIdle and Progress extend this; the idle state is one shared instance, and progress
     * carries a single int.
     */
    public static final int $stable = 0;
}
