package com.gardatec.dortavio.viewmodel.surveillance;

/**
 * Root type with no members; SurveillanceLabeled builds on it.
 */
public abstract class SurveillanceBase {
    public static final int $stable = 0;
}
