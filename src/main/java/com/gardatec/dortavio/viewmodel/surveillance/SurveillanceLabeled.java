/*
 * Abstract SurveillanceBase subtype; concrete subclasses must supply a text label.
 */
package com.gardatec.dortavio.viewmodel.surveillance;

public abstract class SurveillanceLabeled extends SurveillanceBase {
    public static final int $stable = 0;

    public abstract String getLabel();

}
