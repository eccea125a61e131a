/*
 * Holds two checkboxes under a LinearLayoutCompat root; it is built only through the constructor,
 * with no inflate or bind.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

public final class RouteOptionsBinding implements ViewBinding {
    @NonNull
    public final CheckBox cbAvoidHighways;
    @NonNull
    public final CheckBox cbAvoidTolls;
    @NonNull
    private final LinearLayoutCompat rootView;

    public RouteOptionsBinding(LinearLayoutCompat linearLayoutCompat, CheckBox cbAvoidHighways, CheckBox cbAvoidTolls) {
        this.rootView = linearLayoutCompat;
        this.cbAvoidHighways = cbAvoidHighways;
        this.cbAvoidTolls = cbAvoidTolls;
    }

    /**
     * Same object as getRoot, typed as LinearLayoutCompat.
     */
    public final LinearLayoutCompat getRootLayout() {
        return this.rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
