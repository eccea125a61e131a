/*
 * Serves six unrelated callback interfaces from one class; each method forwards the two captured
 * objects and its own arguments to a static handler. Because each method expects different types
 * in a and b, an instance only works through the interface its values were built for. Calling any
 * other method fails with ClassCastException.
 */
package com.mapbox.navigation.ui.androidauto.settings;

import android.content.Context;
import android.view.View;

import androidx.car.app.model.Toggle;
import androidx.core.app.NotificationCompat;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.mapbox.bindgen.Expected;
import com.mapbox.maps.Style;
import com.mapbox.navigation.base.trip.notification.TripNotificationInterceptor;
import com.mapbox.navigation.core.MapboxNavigation;
import com.mapbox.navigation.ui.androidauto.notification.MapboxCarNotification;
import com.mapbox.navigation.ui.base.installer.ComponentInstaller;
import com.mapbox.navigation.ui.base.installer.Installation;
import com.mapbox.navigation.ui.base.installer.NavigationComponents;
import com.mapbox.navigation.ui.base.lifecycle.UIComponent;
import com.mapbox.navigation.ui.components.maps.CameraModeConfig;
import com.mapbox.navigation.ui.components.maps.ComponentInstallerKt;
import com.mapbox.navigation.ui.maps.route.line.api.MapboxRouteLineView;
import com.mapbox.navigation.ui.maps.route.line.model.RouteLineUpdateValue;
import com.mapbox.navigation.ui.utils.internal.Provider;
import com.mikepenz.materialdrawer.widget.MaterialDrawerSliderView;

// Each interface method belongs to a different merged lambda; the two captured values are cast per use.
public final class a_2 implements Toggle.OnCheckedChangeListener, Provider, Expected.Action, OnApplyWindowInsetsListener, TripNotificationInterceptor, Installation {
    public final Object a;
    public final Object b;

    public a_2(Object obj, Object obj2) {
        this.a = obj;
        this.b = obj2;
    }

    @Override
    public Object get() {
        // As a Provider, a must be a CameraModeConfig and b a ComponentInstaller, and the result
        // of ComponentInstallerKt.d is returned as is.
        return ComponentInstallerKt.d((CameraModeConfig) this.a, (ComponentInstaller) this.b);
    }

    @Override
    public NotificationCompat.Builder intercept(NotificationCompat.Builder builder) {
        // The interceptor returns whatever builder the car notification handler gives back, with a
        // as the notification and b as the navigation instance.
        return MapboxCarNotification.c((MapboxCarNotification) this.a, (MapboxNavigation) this.b, builder);
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        // Here a is the drawer view and b a Context; the drawer handler runs first.
        MaterialDrawerSliderView.a((MaterialDrawerSliderView) this.a, (Context) this.b, view, windowInsetsCompat);
        // The same insets object that was received is returned.
        return windowInsetsCompat;
    }

    @Override
    public void onCheckedChange(boolean z) {
        // The toggle state is passed along with b, which must be a String, to the settings screen
        // handler.
        CarSettingsScreen.c((CarSettingsScreen) this.a, (String) this.b, z);
    }

    @Override
    public void run(Object obj) {
        // As an Expected action, the value received must be a RouteLineUpdateValue, applied with a
        // as the route line view and b as the Style.
        MapboxRouteLineView.a((MapboxRouteLineView) this.a, (Style) this.b, (RouteLineUpdateValue) obj);
    }

    @Override
    public void uninstall() {
        // Uninstalling hands b, which must be a UIComponent array, back to NavigationComponents.a
        // with a as the components object.
        NavigationComponents.a((NavigationComponents) this.a, (UIComponent[]) this.b);
    }
}
