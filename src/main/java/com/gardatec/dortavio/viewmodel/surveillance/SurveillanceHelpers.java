/*
 * Final class with no members, so it holds no state or behavior.
 */
package com.gardatec.dortavio.viewmodel.surveillance;

public final class SurveillanceHelpers {

}
