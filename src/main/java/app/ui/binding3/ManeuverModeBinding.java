/*
 * Binds a layout with a mode-switch container, a nested mode-switch binding, a maneuver view and a
 * sound button under a ConstraintLayout root. bind resolves these through ResourceIds constants in
 * a fixed order, binding the mode-switch child through ModeButtonBinding.bind as soon as it is
 * found. Any missing view ends in a NullPointerException that names its id. There is no inflate
 * method, so callers supply an already inflated root.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources7.ResourceIds;
import app.ui.binding4.ModeButtonBinding;

import com.mapbox.navigation.ui.components.maneuver.view.MapboxManeuverView;
import com.mapbox.navigation.ui.components.voice.view.MapboxSoundButton;

public final class ManeuverModeBinding implements ViewBinding {
    @NonNull
    public final FrameLayout layoutModeSwitch;
    @NonNull
    public final ModeButtonBinding mainViewModeSwitch;
    @NonNull
    public final MapboxManeuverView maneuverView;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final MapboxSoundButton soundButton;

    public ManeuverModeBinding(ConstraintLayout constraintLayout, FrameLayout layoutModeSwitch, ModeButtonBinding mainViewModeSwitch, MapboxManeuverView maneuverView, MapboxSoundButton soundButton) {
        this.rootView = constraintLayout;
        this.layoutModeSwitch = layoutModeSwitch;
        this.mainViewModeSwitch = mainViewModeSwitch;
        this.maneuverView = maneuverView;
        this.soundButton = soundButton;
    }

    /**
     * Nested ifs replace the labelled-break style of the sibling bindings; falling out of any
     * level lands on the shared error path with id still set to the failed lookup.
     */
    public static ManeuverModeBinding bind(View rootView) {
        int id = ResourceIds.layoutModeSwitch;
        FrameLayout layoutModeSwitch = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (layoutModeSwitch != null) {
            id = ResourceIds.mainViewModeSwitch;
            // Fetched as a plain View because only its own binding needs the concrete type.
            View mainViewModeSwitch = ViewBindings.findChildViewById(rootView, id);
            if (mainViewModeSwitch != null) {
                // Runs before maneuverView is looked up, so a fault inside the nested layout is
                // reported by ModeButtonBinding.bind, not by this method.
                ModeButtonBinding modeBinding = ModeButtonBinding.bind(mainViewModeSwitch);
                id = ResourceIds.maneuverView;
                MapboxManeuverView maneuverView = (MapboxManeuverView) ViewBindings.findChildViewById(rootView, id);
                if (maneuverView != null) {
                    id = ResourceIds.soundButton;
                    MapboxSoundButton soundButton = (MapboxSoundButton) ViewBindings.findChildViewById(rootView, id);
                    if (soundButton != null) {
                        // Built only after all four lookups succeed; the cast requires the root to
                        // be a ConstraintLayout.
                        return new ManeuverModeBinding((ConstraintLayout) rootView, layoutModeSwitch, modeBinding, maneuverView, soundButton);
                    }
                }
            }
        }
        // For example, if soundButton is absent, id holds ResourceIds.soundButton here and the
        // message ends with that resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public final ConstraintLayout getRootLayout() {
        return this.rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
