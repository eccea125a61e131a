/*
 * Holds two lookup tables, built once when the class loads, that turn enum constants into small
 * case numbers for switch statements: one over NavigateToRoute.Route, one over UserMessage.
 */
package com.gardatec.dortavio.view.screens.fragments;

import com.gardatec.dortavio.appSettings.presentation.viewmodel.AppSettingsViewModel;

public abstract class SettingsEnumMappings {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        // Indexed by ordinal and sized to the enum, so any constant not listed maps to 0; for
        // example ABOUT gives 2 wherever its ordinal falls.
        int[] routes = new int[AppSettingsViewModel.EventsViewState.NavigateToRoute.Route.values().length];
        // Each assignment is guarded on its own: if a constant is missing at run time,
        // NoSuchFieldError leaves its slot 0 and the others still fill.
        try {
            routes[AppSettingsViewModel.EventsViewState.NavigateToRoute.Route.GRAPHICAL_DETAILS.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            routes[AppSettingsViewModel.EventsViewState.NavigateToRoute.Route.ABOUT.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            routes[AppSettingsViewModel.EventsViewState.NavigateToRoute.Route.DELETE_ACCOUNT.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            routes[AppSettingsViewModel.EventsViewState.NavigateToRoute.Route.SETTINGS_SELECT.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            routes[AppSettingsViewModel.EventsViewState.NavigateToRoute.Route.ALERTS.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            routes[AppSettingsViewModel.EventsViewState.NavigateToRoute.Route.SETTING_PROFILES.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {}
        $EnumSwitchMapping$0 = routes;
        // Second table: ANALYTICS_MESSAGE gives 1, CHANGE_LANGUAGE gives 2, and any other
        // UserMessage constant stays 0.
        int[] userMessages = new int[AppSettingsViewModel.UserMessage.values().length];
        try {
            userMessages[AppSettingsViewModel.UserMessage.ANALYTICS_MESSAGE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            userMessages[AppSettingsViewModel.UserMessage.CHANGE_LANGUAGE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $EnumSwitchMapping$1 = userMessages;
    }
}
