package app.ui.binding3;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of one route item. All fields are final and are set once, in the constructor.
 */
public final class RouteItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * imgPlace is typed as CardView, so ImageView methods are not available on it.
     */
    @NonNull
    public final CardView imgPlace;

    @NonNull
    public final ConstraintLayout itemContainer;

    @NonNull
    public final TextView routeAddress;

    @NonNull
    public final TextView routeDistance;

    @NonNull
    public final TextView routeDuration;

    public RouteItemBinding(@NonNull ConstraintLayout rootView, @NonNull CardView imgPlace,
                            @NonNull ConstraintLayout itemContainer,
                            @NonNull TextView routeAddress, @NonNull TextView routeDistance,
                            @NonNull TextView routeDuration) {
        this.rootView = rootView;
        this.imgPlace = imgPlace;
        this.itemContainer = itemContainer;
        this.routeAddress = routeAddress;
        this.routeDistance = routeDistance;
        this.routeDuration = routeDuration;
    }

    /**
     * Returns the same object as getRoot(), but typed as ConstraintLayout so no cast is needed.
     */
    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
