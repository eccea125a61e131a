/*
 * Runnable that looks up the held view's parent each time it runs and turns off that parent's
 * child clipping. Both type codes follow the same steps.
 */
package com.gardatec.maps.presentation.fragments;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

// Lets the view's parent draw its children outside their bounds.
public final class ParentClippingDisabler implements Runnable {
    public final int actionType;
    public final View view;

    public ParentClippingDisabler(View view, int actionType) {
        this.actionType = actionType;
        this.view = view;
    }

    @Override
    public final void run() {
        ViewGroup viewGroup = null;
        switch (this.actionType) {
            case 0:
                // The parent is read when run rather than at construction, so running this after
                // the view is attached finds its current parent.
                ViewParent parent = this.view.getParent();
                if (parent instanceof ViewGroup) {
                    viewGroup = (ViewGroup) parent;
                }
                // A null or non-ViewGroup parent, such as that of a detached view, leaves nothing
                // to change.
                if (viewGroup != null) {
                    viewGroup.setClipChildren(false);
                    return;
                }
                return;
            default:
                ViewParent parent2 = this.view.getParent();
                if (parent2 instanceof ViewGroup) {
                    viewGroup = (ViewGroup) parent2;
                }
                if (viewGroup != null) {
                    viewGroup.setClipChildren(false);
                    return;
                }
                return;
        }
    }
}
