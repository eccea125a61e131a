package com.gardatec.gallery.presentation;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

/**
 * Three actions share this class. actionId 0 opens the Wi-Fi settings, 1 builds a
 * GalleryMenuProvider, and any other value opens the Wi-Fi settings for a result.
 */
public final class WifiSettingsAction implements Function0 {
    public final int actionId;
    public final GalleryContainerFragment fragment;

    public WifiSettingsAction(GalleryContainerFragment galleryContainerFragment, int actionId) {
        this.actionId = actionId;
        this.fragment = galleryContainerFragment;
    }

    @Override
    public final Object invoke() {
        GalleryContainerFragment galleryContainerFragment = this.fragment;
        switch (actionId) {
            case 0:
                galleryContainerFragment.startActivity(new Intent("android.settings.WIFI_SETTINGS"));
                // Opening settings produces no value. The other cases return objects.
                return Unit.INSTANCE;
            case 1:
                return new GalleryMenuProvider(galleryContainerFragment);
            default:
                galleryContainerFragment.openWifiSettings();
                return Unit.INSTANCE;
        }
    }
}
