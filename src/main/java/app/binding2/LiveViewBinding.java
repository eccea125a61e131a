/*
 * Gathers typed references to a live view screen: a LiveViewPlayer, a CardView, a container, and
 * favourite, snapshot and display-mode controls with their texts. Views arrive ready-made through
 * the constructor; the class stores them and returns the ConstraintLayout root from getRoot.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.gardatec.gallery.presentation.player.LiveViewPlayer;

public final class LiveViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView arrow;
    /**
     * The fields named button are containers: buttonChangeMode is a ConstraintLayout, and
     * buttonFavorite and buttonSnapshot are LinearLayouts, so any click listener goes on the
     * container itself.
     */
    @NonNull
    public final ConstraintLayout buttonChangeMode;
    @NonNull
    public final LinearLayout buttonFavorite;
    @NonNull
    public final LinearLayout buttonSnapshot;
    @NonNull
    public final CardView cardViewDisplay;
    @NonNull
    public final ConstraintLayout liveContainer;
    @NonNull
    public final LiveViewPlayer liveViewPlayer;
    @NonNull
    public final TextView tapToChangeView;
    @NonNull
    public final TextView tvDisplayMode;
    @NonNull
    public final TextView txtDisplayMode;

    public LiveViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrow,
            @NonNull ConstraintLayout buttonChangeMode, @NonNull LinearLayout buttonFavorite,
            @NonNull LinearLayout buttonSnapshot, @NonNull CardView cardViewDisplay,
            @NonNull ConstraintLayout liveContainer, @NonNull LiveViewPlayer liveViewPlayer,
            @NonNull TextView tapToChangeView, @NonNull TextView tvDisplayMode,
            @NonNull TextView txtDisplayMode) {
        this.rootView = rootView;
        this.arrow = arrow;
        this.buttonChangeMode = buttonChangeMode;
        this.buttonFavorite = buttonFavorite;
        this.buttonSnapshot = buttonSnapshot;
        this.cardViewDisplay = cardViewDisplay;
        this.liveContainer = liveContainer;
        this.liveViewPlayer = liveViewPlayer;
        this.tapToChangeView = tapToChangeView;
        this.tvDisplayMode = tvDisplayMode;
        this.txtDisplayMode = txtDisplayMode;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
