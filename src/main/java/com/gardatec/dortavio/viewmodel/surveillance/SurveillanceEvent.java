/*
 * Abstract supertype that the event classes here extend; it declares no behavior.
 */
package com.gardatec.dortavio.viewmodel.surveillance;

public abstract class SurveillanceEvent {
    public static final int $stable = 0;
}
