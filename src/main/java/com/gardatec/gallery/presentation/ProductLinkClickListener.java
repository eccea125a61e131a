/*
 * Handles a GalleryContainerFragment link click in one of two modes fixed at construction. With
 * openDevices, it registers a listener for the open-devices fragment result and calls
 * onLocationReady on a BaseActivity host. Otherwise it opens a fixed product web page through a
 * browsable VIEW intent.
 */
package com.gardatec.gallery.presentation;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentKt;

import kotlin.reflect.KProperty;

import dortavio.core.ui.base.BaseActivity;

public final class ProductLinkClickListener implements View.OnClickListener {
    public final GalleryContainerFragment fragment;
    public final boolean openDevices;

    public ProductLinkClickListener(boolean openDevices, GalleryContainerFragment galleryContainerFragment) {
        this.openDevices = openDevices;
        this.fragment = galleryContainerFragment;
    }

    @Override
    public final void onClick(View view) {
        GalleryContainerFragment galleryContainerFragment = this.fragment;
        BaseActivity baseActivity = null;
        if (openDevices) {
            // Registered before onLocationReady runs, so a result set under
            // KEY_REQUEST_OPEN_DEVICES after that call can reach it.
            FragmentKt.setFragmentResultListener(galleryContainerFragment, "KEY_REQUEST_OPEN_DEVICES", new OpenDevicesResultListener(galleryContainerFragment));
            FragmentActivity activity = galleryContainerFragment.getActivity();
            if (activity instanceof BaseActivity) {
                baseActivity = (BaseActivity) activity;
            }
            // A null or non-BaseActivity host leaves the result listener registered and does
            // nothing more.
            if (baseActivity != null) {
                baseActivity.onLocationReady();
                return;
            }
            return;
        }
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        intent.addCategory("android.intent.category.BROWSABLE");
        intent.setData(Uri.parse("https://shop.example/product/dash-cams/"));
        // If no installed app handles the VIEW intent, startActivity throws
        // ActivityNotFoundException, and nothing here catches it.
        galleryContainerFragment.startActivity(intent);
    }
}
