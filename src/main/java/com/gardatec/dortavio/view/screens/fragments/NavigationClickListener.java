/*
 * Click listener for HotspotSetupFragment whose action is fixed by mode at construction: mode 0
 * pops the parent back stack, any other mode shows a confirm dialog.
 */
package com.gardatec.dortavio.view.screens.fragments;

import android.view.View;

import app.navigation.ConfirmDialogHelper;

public final class NavigationClickListener implements View.OnClickListener {
    public final int mode;
    public final HotspotSetupFragment fragment;

    public NavigationClickListener(HotspotSetupFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0 -> {
                // Reverses the parent manager's last back stack transaction.
                fragment.getParentFragmentManager().popBackStack();
            }
            default -> {
                // Passes two callbacks over the same fragment built with codes 1 and 0; which
                // dialog outcome triggers which is decided by ConfirmDialogHelper.
                ConfirmDialogHelper.showConfirmDialog(
                        fragment.getActivity(),
                        new FragmentActionFunction(fragment, 1),
                        new ActivityResultOrButtonBinder(fragment, 0)
                );
            }
        }
    }
}
