/*
 * Handles clicks on the delete device confirmation screen. Action 0 pops the parent back stack to
 * leave the screen; any other action asks the view model to delete the selection.
 */
package com.gardatec.dortavio.view.screens.fragments;

import android.view.View;

public final class FragmentNavigationClickListener implements View.OnClickListener {
    public final DeleteDeviceConfirmationFragment fragment;
    public final int action;

    public FragmentNavigationClickListener(DeleteDeviceConfirmationFragment deleteDeviceConfirmationFragment, int action) {
        this.action = action;
        this.fragment = deleteDeviceConfirmationFragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        DeleteDeviceConfirmationFragment deleteDeviceConfirmationFragment = this.fragment;
        switch (action) {
            case 0:
                // Pops from the parent manager, which holds this fragment's transaction.
                deleteDeviceConfirmationFragment.getParentFragmentManager().popBackStack();
                return;
            default:
                deleteDeviceConfirmationFragment.getViewModel().deleteSelected();
                return;
        }
    }
}
