/*
 * Holds typed references to a screen that combines a Mapbox MapView with a media3 PlayerView, a
 * LiveViewPlayer, a mute checkbox, and a map progress bar and message. The constructor stores
 * views supplied by the caller; nothing here looks them up or wires them together.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;

import com.gardatec.gallery.presentation.player.LiveViewPlayer;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.mapbox.maps.MapView;

public final class MapPlayerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final MaterialCheckBox cbMute;
    /**
     * fabButtons is itself a binding object, not a view, so its views are reached through it
     * rather than through this class.
     */
    @NonNull
    public final ShareButtonsBinding fabButtons;
    @NonNull
    public final LiveViewPlayer liveViewPlayer;
    @NonNull
    public final ProgressBar mapProgressBar;
    @NonNull
    public final MapView mapView;
    @NonNull
    public final FrameLayout playerContainer;
    @NonNull
    public final PlayerView playerView;
    @NonNull
    public final TextView tvMapMessage;

    public MapPlayerBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialCheckBox cbMute, @NonNull ShareButtonsBinding fabButtons,
            @NonNull LiveViewPlayer liveViewPlayer, @NonNull ProgressBar mapProgressBar,
            @NonNull MapView mapView, @NonNull FrameLayout playerContainer,
            @NonNull PlayerView playerView, @NonNull TextView tvMapMessage) {
        this.rootView = rootView;
        this.cbMute = cbMute;
        this.fabButtons = fabButtons;
        this.liveViewPlayer = liveViewPlayer;
        this.mapProgressBar = mapProgressBar;
        this.mapView = mapView;
        this.playerContainer = playerContainer;
        this.playerView = playerView;
        this.tvMapMessage = tvMapMessage;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
