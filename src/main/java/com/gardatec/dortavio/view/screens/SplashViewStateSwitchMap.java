/*
 * Holds two lookup tables, indexed by enum ordinal, that turn splash loading status types and
 * navigation routes into small branch numbers starting at 1, filled once when the class
 * initialises.
 */
package com.gardatec.dortavio.view.screens;

import com.gardatec.dortavio.viewmodel.SplashViewModel;

// Maps enum ordinals to switch branch indexes.
public abstract class SplashViewStateSwitchMap {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        // Sized to the enum's constant count so every ordinal is a valid index; constants not
        // listed below keep the value 0.
        int[] statusTypeMapping = new int[SplashViewModel.SplashViewState.LoadingStatus.StatusType.values().length];
        try {
            // A NoSuchFieldError for a constant absent at run time is swallowed, leaving its slot
            // 0 instead of failing class initialisation.
            statusTypeMapping[SplashViewModel.SplashViewState.LoadingStatus.StatusType.FETCHING_VEHICLE_DATA.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            statusTypeMapping[SplashViewModel.SplashViewState.LoadingStatus.StatusType.FETCHING_EMERGENCY_DATA.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = statusTypeMapping;
        int[] routeMapping = new int[SplashViewModel.SplashViewState.NavigateTo.Route.values().length];
        try {
            // Example: HOME maps to 1 and SETUP_DASH_CAM to 4, whatever their ordinals are.
            routeMapping[SplashViewModel.SplashViewState.NavigateTo.Route.HOME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            routeMapping[SplashViewModel.SplashViewState.NavigateTo.Route.HOME_OFFLINE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            routeMapping[SplashViewModel.SplashViewState.NavigateTo.Route.CAROUSEL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            routeMapping[SplashViewModel.SplashViewState.NavigateTo.Route.SETUP_DASH_CAM.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$1 = routeMapping;
    }
}
