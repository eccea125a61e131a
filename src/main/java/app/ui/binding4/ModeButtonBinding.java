/*
 * Binds the single ImageView of a mode button layout from an existing view, with the ID taken from
 * ResourceIds. There is no inflate method and no typed root getter.
 */
package app.ui.binding4;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources7.ResourceIds;

public final class ModeButtonBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView buttonMode;

    public ModeButtonBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView buttonMode) {
        this.rootView = rootView;
        this.buttonMode = buttonMode;
    }

    @NonNull
    public static ModeButtonBinding bind(@NonNull View root) {
        // There is only one lookup, so there is no need to track which ID failed.
        int id = ResourceIds.buttonMode;
        ImageView buttonMode = (ImageView) ViewBindings.findChildViewById(root, id);
        if (buttonMode == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        // The root must be a FrameLayout, or the cast throws.
        return new ModeButtonBinding((FrameLayout) root, buttonMode);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
