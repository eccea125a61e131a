/*
 * Implements the library interface c for GalleryDetailsFragment. The c method turns a path into a
 * file URI and sends it to the view model as AfterTrimUri. The b method shows a non-null message
 * as an error snackbar. Each of c, a and b finishes by popping the fragment's child back stack.
 */
package com.gardatec.gallery.presentation;

import android.net.Uri;

import com.gardatec.gallery.presentation.viewmodels.AfterTrimUri;
import com.gowtham.library.ui.c;

import dortavio.core.ui.base.BaseFragment;
import dortavio.core.ui.view.SnackBarType;

public final class PickerResultCallback implements c {
    final GalleryDetailsFragment fragment;

    /**
     * Creates a new callback bound to the given [fragment].
     */
    public PickerResultCallback(GalleryDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void c(String path) {
        Uri trimmedUri = Uri.parse("file://" + path);
        this.fragment.getViewModel().handleEvent(new AfterTrimUri(trimmedUri));
        this.fragment.getChildFragmentManager().popBackStack();
    }

    @Override
    public void a() {
        this.fragment.getChildFragmentManager().popBackStack();
    }

    @Override
    public void b(String message) {
        if (message != null) {
            // A null message shows no snackbar, but the back stack is still popped below.
            BaseFragment.showSnackbarMessage$default(this.fragment, message, SnackBarType.ERROR, 0, null, 12);
        }

        this.fragment.getChildFragmentManager().popBackStack();
    }
}
