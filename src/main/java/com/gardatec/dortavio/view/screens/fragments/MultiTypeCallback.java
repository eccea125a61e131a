/*
 * One adapter object that stands in for many single-method callbacks from Material components,
 * Firebase, Gson, the data transport runtime and Mapbox. Each instance holds a target and an
 * integer kind. The caller hands it to whichever framework expects one of the implemented
 * interfaces, and that interface's method casts the target and forwards to a static helper along
 * with the callback's arguments. Methods that serve several uses switch on kind to pick the
 * helper, while single-use methods ignore kind. The target's runtime type must match what the
 * invoked method casts to, or the call throws ClassCastException.
 */
package com.gardatec.dortavio.view.screens.fragments;

import android.graphics.Canvas;
import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.gardatec.dortavio.viewmodel.setting_new.HardRefreshEvent;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.canvas.CanvasCompat;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener;
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;
import com.mapbox.common.OfflineSwitchObserver;
import com.mapbox.common.location.GoogleDeviceLocationProvider;
import com.mapbox.common.module.MapboxHttpClient;
import com.mapbox.maps.CameraChangedCoalesced;
import com.mapbox.maps.CameraChangedCoalescedCallback;
import com.mapbox.maps.MapController;
import com.mapbox.maps.MapIdle;
import com.mapbox.maps.MapIdleCallback;
import com.mapbox.maps.MapLoaded;
import com.mapbox.maps.MapLoadedCallback;
import com.mapbox.maps.MapLoadingError;
import com.mapbox.maps.MapLoadingErrorDelegate;
import com.mapbox.maps.MapboxMap;
import com.mapbox.maps.MapboxMapRecorder;
import com.mapbox.maps.NativeObserver;
import com.mapbox.maps.PlaybackFinished;
import com.mapbox.maps.RenderFrameFinished;
import com.mapbox.maps.RenderFrameFinishedCallback;
import com.mapbox.maps.SourceRemoved;
import com.mapbox.maps.SourceRemovedCallback;
import com.mapbox.maps.StyleImageMissing;
import com.mapbox.maps.StyleImageMissingCallback;
import com.mapbox.maps.StyleImageRemoveUnused;
import com.mapbox.maps.StyleImageRemoveUnusedCallback;
import com.mapbox.maps.plugin.MapPluginRegistry;
import com.mapbox.maps.plugin.delegates.listeners.OnMapIdleListener;
import com.mapbox.maps.plugin.delegates.listeners.OnMapLoadedListener;
import com.mapbox.maps.plugin.delegates.listeners.OnRenderFrameFinishedListener;
import com.mapbox.maps.plugin.delegates.listeners.OnSourceRemovedListener;
import com.mapbox.maps.plugin.delegates.listeners.OnStyleImageMissingListener;
import com.mapbox.maps.plugin.delegates.listeners.OnStyleImageUnusedListener;

import java.lang.reflect.Constructor;
import java.util.concurrent.CountDownLatch;

import kotlin.jvm.functions.Function0;

public final class MultiTypeCallback implements SwipeRefreshLayout.OnRefreshListener, SynchronizationGuard.CriticalSection, AccessibilityViewCommand, MaterialShapeDrawable.OnCornerSizeChangeListener, CanvasCompat.CanvasOperation, Deferred.DeferredHandler, Continuation, SuccessContinuation, ObjectConstructor, OnFailureListener, OfflineSwitchObserver, CameraChangedCoalescedCallback, MapLoadingErrorDelegate, PlaybackFinished, MapIdleCallback, StyleImageMissingCallback, MapLoadedCallback, StyleImageRemoveUnusedCallback, RenderFrameFinishedCallback, SourceRemovedCallback {
    /**
     * Chooses the branch only in methods that switch on it. Since the other methods ignore it, it
     * matters only for the interface the instance is used through.
     */
    public final int kind;
    /**
     * Receiver or argument for the forwarded call. Its required type depends on which method runs
     * and, in switching methods, on kind.
     */
    public final Object target;

    public MultiTypeCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Gson object constructor. Kind 16 treats target as a reflective Constructor for
     * ConstructorConstructor.s, and any other kind treats it as a Class for
     * ConstructorConstructor.e.
     */
    @Override
    public final Object construct() {
        switch (this.kind) {
            case 16:
                return ConstructorConstructor.s((Constructor) this.target);
            default:
                return ConstructorConstructor.e((Class) this.target);
        }
    }

    /**
     * Critical section run under a synchronization guard. Kind 1 cleans up the EventStore, 2 loads
     * metrics from the ClientHealthMetricsStore, 3 goes to Uploader.c, and every other kind goes
     * to WorkInitializer.a. Example: built with an EventStore and kind 1, it returns that store's
     * cleanUp() result; the same store with kind 4 fails the WorkInitializer cast.
     */
    @Override
    public final Object execute() {
        switch (this.kind) {
            case 1:
                return ((EventStore) this.target).cleanUp();
            case 2:
                return ((ClientHealthMetricsStore) this.target).loadClientMetrics();
            case 3:
                return Uploader.c((Uploader) this.target);
            default:
                return WorkInitializer.a((WorkInitializer) this.target);
        }
    }

    /**
     * Deferred handler called with the Provider once it is available. Kind 9 forwards it with the
     * native-component proxy target, and any other kind with a remote-config listener target.
     */
    @Override
    public final void handle(Provider provider) {
        switch (this.kind) {
            case 9:
                CrashlyticsNativeComponentDeferredProxy.b((CrashlyticsNativeComponentDeferredProxy) this.target, provider);
                return;
            default:
                RemoteConfigDeferredProxy.a((CrashlyticsRemoteConfigListener) this.target, provider);
                return;
        }
    }

    /**
     * Forwards each corner size change to the MaterialButton target, whatever the kind.
     */
    @Override
    public final void onCornerSizeChange(float f) {
        MaterialButton.b((MaterialButton) this.target, f);
    }

    /**
     * Passes a task failure to the location provider target's helper.
     */
    @Override
    public final void onFailure(Exception exc) {
        GoogleDeviceLocationProvider.i((GoogleDeviceLocationProvider) this.target, exc);
    }

    /**
     * Pull to refresh on the settings screen sends HardRefreshEvent(true) to the
     * SettingsFragment's view model.
     */
    @Override
    public final void onRefresh() {
        SettingsFragment settingsFragment = (SettingsFragment) this.target;
        int stable = SettingsFragment.$stable;
        settingsFragment.getViewModel().onEvent(new HardRefreshEvent(true));
    }

    /**
     * Accessibility command handled by the drag handle's helper. Its boolean result is returned as
     * whether the command was performed.
     */
    @Override
    public final boolean perform(View view, AccessibilityViewCommand.CommandArguments commandArguments) {
        return BottomSheetDragHandleView.a((BottomSheetDragHandleView) this.target, view, commandArguments);
    }

    /**
     * The no-argument run hands the Function0 target to MapboxMapRecorder.a.
     */
    @Override
    public final void run() {
        MapboxMapRecorder.a((Function0) this.target);
    }

    /**
     * Map loading errors: kind 21 routes through a NativeObserver target, and any other kind
     * through the MapboxMap target.
     */
    @Override
    public final void sendMapLoadingError(MapLoadingError mapLoadingError) {
        switch (this.kind) {
            case 21:
                MapboxMap.s((NativeObserver) this.target, mapLoadingError);
                return;
            default:
                MapboxMap.v((MapboxMap) this.target, mapLoadingError);
                return;
        }
    }

    /**
     * Offline switch changes pass the new status to the HTTP client target.
     */
    @Override
    public final void statusChanged(boolean z) {
        MapboxHttpClient.a((MapboxHttpClient) this.target, z);
    }

    /**
     * Success continuation: the FetchResponse captured as target is combined with the incoming
     * ConfigContainer, and the Task returned by ConfigFetchHandler.b continues the chain.
     */
    @Override
    public final Task then(Object obj) {
        return ConfigFetchHandler.b((ConfigFetchHandler.FetchResponse) this.target, (ConfigContainer) obj);
    }

    /**
     * Canvas operation: kind 7 draws through MaskableFrameLayout, and any other kind through
     * NavigationView.
     */
    @Override
    public final void run(Canvas canvas) {
        switch (this.kind) {
            case 7:
                MaskableFrameLayout.b((MaskableFrameLayout) this.target, canvas);
                return;
            default:
                NavigationView.a((NavigationView) this.target, canvas);
                return;
        }
    }

    /**
     * Task continuation. Kind 11 goes to the session reporting coordinator, 12 pairs the task with
     * a CountDownLatch, 13 with a Runnable, and any other kind wraps a SuccessContinuation target.
     */
    @Override
    public final Object then(Task task) {
        switch (this.kind) {
            case 11:
                return SessionReportingCoordinator.b((SessionReportingCoordinator) this.target, task);
            case 12:
                return Utils.a((CountDownLatch) this.target, task);
            case 13:
                return CrashlyticsWorker.d((Runnable) this.target, task);
            default:
                return CrashlyticsWorker.e((SuccessContinuation) this.target, task);
        }
    }

    /**
     * Coalesced camera changes are forwarded together with the plugin registry target.
     */
    @Override
    public final void run(CameraChangedCoalesced cameraChangedCoalesced) {
        MapController.b((MapPluginRegistry) this.target, cameraChangedCoalesced);
    }

    /**
     * This and the following run overloads are Mapbox event callbacks. Java picks the overload by
     * event type, and each one casts target to the listener for that event.
     */
    @Override
    public final void run(MapIdle mapIdle) {
        NativeObserver.l((OnMapIdleListener) this.target, mapIdle);
    }

    @Override
    public final void run(MapLoaded mapLoaded) {
        NativeObserver.k((OnMapLoadedListener) this.target, mapLoaded);
    }

    @Override
    public final void run(RenderFrameFinished renderFrameFinished) {
        NativeObserver.j((OnRenderFrameFinishedListener) this.target, renderFrameFinished);
    }

    @Override
    public final void run(SourceRemoved sourceRemoved) {
        NativeObserver.m((OnSourceRemovedListener) this.target, sourceRemoved);
    }

    @Override
    public final void run(StyleImageMissing styleImageMissing) {
        NativeObserver.a((OnStyleImageMissingListener) this.target, styleImageMissing);
    }

    @Override
    public final void run(StyleImageRemoveUnused styleImageRemoveUnused) {
        NativeObserver.c((OnStyleImageUnusedListener) this.target, styleImageRemoveUnused);
    }
}
