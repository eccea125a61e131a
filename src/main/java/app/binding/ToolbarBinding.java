/*
 * Holds a MaterialToolbar root and a toolbar field of the same type, both set from constructor
 * arguments. getRoot returns the root as a View, and getTypedRoot returns it as a MaterialToolbar
 * without a cast.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

public final class ToolbarBinding implements ViewBinding {
    @NonNull
    private final MaterialToolbar rootView;
    @NonNull
    public final MaterialToolbar toolbar;

    public ToolbarBinding(@NonNull MaterialToolbar rootView, @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.toolbar = toolbar;
    }

    public final MaterialToolbar getTypedRoot() {
        return rootView;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }

}
