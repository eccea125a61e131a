/*
 * Builds three lookup tables, each indexed by an enum constant's ordinal and holding a case number
 * from 1 upward. One covers device types, one covers navigate-to routes and one covers
 * navigate-to-fragment routes. Unlisted constants keep 0. All three are filled once, in the static
 * initializer, when the class is first used.
 */
package com.gardatec.dortavio.view.screens.fragments;

import com.gardatec.dortavio.viewmodel.setting_new.EventsViewState$NavigateTo$Route;
import com.gardatec.dortavio.viewmodel.setting_new.EventsViewState$NavigateToFragment$Route;

import dortavio.core.bt.model.DeviceType;

public abstract class NavigationRouteMappings {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;
    public static final int[] $EnumSwitchMapping$2;

    static {
        // DETECTOR, CAMERA and COMBO get 1, 2 and 3; any other device type stays 0.
        int[] deviceTypes = new int[DeviceType.values().length];
        // Each assignment has its own try, so a missing constant skips only its own slot and the
        // rest are still filled.
        try {
            deviceTypes[DeviceType.DETECTOR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            deviceTypes[DeviceType.CAMERA.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            deviceTypes[DeviceType.COMBO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = deviceTypes;
        // Eleven route constants are numbered 1 to 11 in the order listed. The array is sized from
        // values(), so a route without an entry reads 0 instead of going out of bounds.
        int[] routes = new int[EventsViewState$NavigateTo$Route.values().length];
        try {
            routes[EventsViewState$NavigateTo$Route.Alexa.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            routes[EventsViewState$NavigateTo$Route.SettingsOption.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            routes[EventsViewState$NavigateTo$Route.TimeZone.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            routes[EventsViewState$NavigateTo$Route.SettingsOptionMore.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            routes[EventsViewState$NavigateTo$Route.RadarNetworkAlerts.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            routes[EventsViewState$NavigateTo$Route.Watermarks.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            routes[EventsViewState$NavigateTo$Route.Surveillance.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            routes[EventsViewState$NavigateTo$Route.SDCardStatus.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            routes[EventsViewState$NavigateTo$Route.OTAUpdate.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            routes[EventsViewState$NavigateTo$Route.LockClip.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            routes[EventsViewState$NavigateTo$Route.GPS.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$1 = routes;
        // The same name can appear in more than one table. OTAUpdate is 9 in the route table above
        // but 5 here, because each table numbers its own enum.
        int[] fragmentRoutes = new int[EventsViewState$NavigateToFragment$Route.values().length];
        try {
            fragmentRoutes[EventsViewState$NavigateToFragment$Route.AboutDevice.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            fragmentRoutes[EventsViewState$NavigateToFragment$Route.DeleteDevice.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            fragmentRoutes[EventsViewState$NavigateToFragment$Route.EditDevice.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            fragmentRoutes[EventsViewState$NavigateToFragment$Route.Hotspot.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            fragmentRoutes[EventsViewState$NavigateToFragment$Route.OTAUpdate.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$2 = fragmentRoutes;
    }
}
