/*
 * Keeps the views of a single place entry, rooted at a ConstraintLayout, as public final fields
 * set once by the constructor. The root is private and leaves only through getRoot, as a plain
 * View. itemContainer is a separate ConstraintLayout field, and this code does not tie it to the
 * root.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class PlaceItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView bottomButton;

    @NonNull
    public final ImageView buttonClose;

    @NonNull
    public final ImageView imgPlace;

    @NonNull
    public final ConstraintLayout itemContainer;

    @NonNull
    public final MaterialButton topButton;

    @NonNull
    public final TextView txtAddress;

    @NonNull
    public final TextView txtCategory;

    @NonNull
    public final TextView txtDistance;

    @NonNull
    public final TextView txtPlaceName;

    /**
     * Assigns every argument straight to its field. No view is searched for here, so finding the
     * right widgets is up to the caller.
     */
    public PlaceItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bottomButton,
                            @NonNull ImageView buttonClose, @NonNull ImageView imgPlace,
                            @NonNull ConstraintLayout itemContainer, @NonNull MaterialButton topButton,
                            @NonNull TextView txtAddress, @NonNull TextView txtCategory,
                            @NonNull TextView txtDistance, @NonNull TextView txtPlaceName) {
        this.rootView = rootView;
        this.bottomButton = bottomButton;
        this.buttonClose = buttonClose;
        this.imgPlace = imgPlace;
        this.itemContainer = itemContainer;
        this.topButton = topButton;
        this.txtAddress = txtAddress;
        this.txtCategory = txtCategory;
        this.txtDistance = txtDistance;
        this.txtPlaceName = txtPlaceName;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
