/*
 * Click listener whose index picks the action against the host GalleryChooseDeviceFragment. Index
 * 0 tells the host activity that location is ready; any other value opens a web page in a browser.
 */
package com.gardatec.dortavio.view.screens;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import dortavio.core.ui.base.BaseActivity;

public final class FragmentLinkClickListener implements View.OnClickListener {
    public final GalleryChooseDeviceFragment fragment;
    public final int index;

    public FragmentLinkClickListener(GalleryChooseDeviceFragment galleryConnectionController, int index) {
        this.index = index;
        this.fragment = galleryConnectionController;
    }

    @Override
    public final void onClick(View view) {
        BaseActivity baseActivity = null;
        int i = this.index;
        GalleryChooseDeviceFragment hostFragment = fragment;
        switch (i) {
            case 0:
                // Does nothing when the fragment is detached (getActivity() returns null) or when
                // its activity is not a BaseActivity.
                FragmentActivity activity = hostFragment.getActivity();
                if (activity instanceof BaseActivity) {
                    baseActivity = (BaseActivity) activity;
                }
                if (baseActivity != null) {
                    baseActivity.onLocationReady();
                    return;
                }
                return;
            default:
                // A VIEW intent in the BROWSABLE category asks for an app that can open the web
                // address. startActivity throws if no app handles it or if the fragment is not
                // attached.
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                intent.addCategory("android.intent.category.BROWSABLE");
                Uri parse = Uri.parse("https://vendor.example/supported-devices/");
                intent.setData(parse);
                hostFragment.startActivity(intent);
                return;
        }
    }
}
