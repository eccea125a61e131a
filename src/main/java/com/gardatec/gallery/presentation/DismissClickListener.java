/*
 * A shared click listener in which actionId picks both the action and the type the stored Fragment
 * is cast to. 0 reports a click to the GalleryContainerFragment's view model. 1, 2 and 3 dismiss a
 * legend sheet, a GalleryFragment and a trim dialog. Any other value calls
 * DownloadFileDialog.showDownloadDialog.
 */
package com.gardatec.gallery.presentation;

import android.view.View;

import androidx.fragment.app.Fragment;

import kotlin.reflect.KProperty;

public final class DismissClickListener implements View.OnClickListener {
    public final int actionId;
    public final Fragment fragment;

    public DismissClickListener(Fragment fragment, int i) {
        this.actionId = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int actionId = this.actionId;
        Fragment fragment = this.fragment;
        // Nothing checks the fragment type at construction. Pairing an id with the wrong type
        // throws ClassCastException only on click, for example id 1 with a GalleryFragment.
        switch (actionId) {
            case 0:
                GalleryContainerFragment galleryContainerFragment = (GalleryContainerFragment) fragment;
                KProperty<Object>[] properties = GalleryContainerFragment.$$delegatedProperties;
                // Passes true to onButtonClicked; what that flag does is decided inside the view
                // model.
                galleryContainerFragment.getViewModel().onButtonClicked(true);
                return;
            case 1:
                LegendBottomSheetFragment legendBottomSheetFragment = (LegendBottomSheetFragment) fragment;
                KProperty<Object>[] properties4 = LegendBottomSheetFragment.$$delegatedProperties;
                legendBottomSheetFragment.dismiss();
                return;
            case 2:
                GalleryFragment galleryFragment = (GalleryFragment) fragment;
                KProperty<Object>[] properties3 = GalleryFragment.$$delegatedProperties;
                galleryFragment.dismiss();
                return;
            case 3:
                TrimQuestionDialogFragment trimQuestionDialogFragment = (TrimQuestionDialogFragment) fragment;
                KProperty<Object>[] properties2 = TrimQuestionDialogFragment.$$delegatedProperties;
                trimQuestionDialogFragment.dismiss();
                return;
            default:
                DownloadFileDialog.showDownloadDialog((DownloadFileDialog) fragment);
                return;
        }
    }
}
