/*
 * Declares an empty abstract base that gives subclasses the VehicleViewModel.EventState type.
 */
package com.gardatec.dortavio.viewmodel;

public abstract class SettingsStateBase implements VehicleViewModel.EventState {
}
