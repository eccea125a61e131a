/*
 * Groups the settings events as static nested subclasses of one abstract base. Each subclass holds
 * the single value the receiver needs, or a route and a Bundle for a deep link. Every field is
 * final and set once in the constructor, without null checks. None of the nested classes overrides
 * equals or hashCode, so two events holding the same value are still distinct, unequal objects.
 */
package com.gardatec.dortavio.viewmodel.setting_new;

import android.os.Bundle;

import com.gardatec.dortavio.appSettings.presentation.model.OverSpeedLimit;
import com.gardatec.dortavio.appSettings.presentation.model.SpeedDistanceUnits;
import com.gardatec.maps.presentation.model.MapMode;
import com.gardatec.maps.presentation.model.VehicleColor;
import com.gardatec.maps.presentation.model.VehicleModel;

public abstract class SettingEvent {
    public static final int $stable = 0;

    // The app-settings changes AppSettingsViewModel.onEvent applies: one saved setting each, the
    // settings session, a list button or switch of its view state, or a deep link to open.

    public static final class OverSpeedLimitChange extends SettingEvent {
        private final OverSpeedLimit value;

        public OverSpeedLimitChange(OverSpeedLimit value) {
            this.value = value;
        }

        public final OverSpeedLimit getValue() {
            return value;
        }
    }

    /**
     * Wraps a SettingSession object, which getValue returns unchanged.
     */
    public static final class CookieChange extends SettingEvent {
        private final SettingSession value;

        public CookieChange(SettingSession value) {
            this.value = value;
        }

        public final SettingSession getValue() {
            return value;
        }
    }

    public static final class DistUnitsChange extends SettingEvent {
        private final SpeedDistanceUnits units;

        public DistUnitsChange(SpeedDistanceUnits units) {
            this.units = units;
        }

        public final SpeedDistanceUnits getUnits() {
            return units;
        }
    }

    /**
     * Carries one SettingListButton to add or replace; getButton returns the same reference that
     * was passed to the constructor.
     */
    public static final class AddOrUpdateListButton extends SettingEvent {
        private final SettingListButton button;

        public AddOrUpdateListButton(SettingListButton button) {
            this.button = button;
        }

        public final SettingListButton getButton() {
            return button;
        }
    }

    public static final class AddOrUpdateSwitch extends SettingEvent {
        private final SettingSwitch settingSwitch;

        public AddOrUpdateSwitch(SettingSwitch settingSwitch) {
            this.settingSwitch = settingSwitch;
        }

        public final SettingSwitch getSwitch() {
            return settingSwitch;
        }
    }

    public static final class CarColorChange extends SettingEvent {
        private final VehicleColor color;

        public CarColorChange(VehicleColor color) {
            this.color = color;
        }

        public final VehicleColor getColor() {
            return color;
        }
    }

    public static final class CarModelChange extends SettingEvent {
        private final VehicleModel model;

        public CarModelChange(VehicleModel model) {
            this.model = model;
        }

        public final VehicleModel getModel() {
            return model;
        }
    }

    /**
     * Holds a MapMode in a field named color, and getColor reads it.
     */
    public static final class MapBackgroundColorChange extends SettingEvent {
        private final MapMode color;

        public MapBackgroundColorChange(MapMode color) {
            this.color = color;
        }

        public final MapMode getColor() {
            return color;
        }
    }

    /**
     * Both route and bundle are stored by reference with no copy taken. Because Bundle is mutable,
     * later changes made to it by its owner are visible through getBundle.
     */
    public static final class DeepLinkEvent extends SettingEvent {
        private final String route;
        private final Bundle bundle;

        public DeepLinkEvent(String route, Bundle bundle) {
            this.route = route;
            this.bundle = bundle;
        }

        public final String getRoute() {
            return route;
        }

        public final Bundle getBundle() {
            return bundle;
        }
    }
}
