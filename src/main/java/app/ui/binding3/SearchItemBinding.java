/*
 * Binds a search result row: edit and place icons, a details container and three text views, under
 * a ConstraintLayout root. inflate creates the row from LayoutIds.item_search_mapbox and passes it
 * to bind. bind resolves the six children through ResourceIds in a fixed order and throws for the
 * first missing one. The same class also serves as the nested binding type for other screens'
 * rows.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources7.LayoutIds;
import app.resources7.ResourceIds;

public final class SearchItemBinding implements ViewBinding {
    @NonNull
    public final ImageView imgEdit;
    @NonNull
    public final ImageView imgPlace;
    @NonNull
    public final LinearLayout layoutPlaceDetails;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView txtAddress;
    @NonNull
    public final TextView txtDistance;
    @NonNull
    public final TextView txtPlaceName;

    public SearchItemBinding(ConstraintLayout constraintLayout, ImageView imgEdit, ImageView imgPlace, LinearLayout layoutPlaceDetails, TextView txtAddress, TextView txtDistance, TextView txtPlaceName) {
        this.rootView = constraintLayout;
        this.imgEdit = imgEdit;
        this.imgPlace = imgPlace;
        this.layoutPlaceDetails = layoutPlaceDetails;
        this.txtAddress = txtAddress;
        this.txtDistance = txtDistance;
        this.txtPlaceName = txtPlaceName;
    }

    /**
     * Each nested if sets id before its lookup, so a failure at any depth falls through with id
     * holding that lookup's id.
     */
    public static SearchItemBinding bind(View rootView) {
        int id = ResourceIds.imgEdit;
        ImageView imgEdit = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (imgEdit != null) {
            id = ResourceIds.imgPlace;
            ImageView imgPlace = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgPlace != null) {
                id = ResourceIds.layoutPlaceDetails;
                LinearLayout layoutPlaceDetails = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (layoutPlaceDetails != null) {
                    id = ResourceIds.txtAddress;
                    TextView txtAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (txtAddress != null) {
                        id = ResourceIds.txtDistance;
                        TextView txtDistance = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (txtDistance != null) {
                            id = ResourceIds.txtPlaceName;
                            TextView txtPlaceName = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (txtPlaceName != null) {
                                // Innermost branch, reached only when all six views exist;
                                // rootView must be a ConstraintLayout.
                                return new SearchItemBinding((ConstraintLayout) rootView, imgEdit, imgPlace, layoutPlaceDetails, txtAddress, txtDistance, txtPlaceName);
                            }
                        }
                    }
                }
            }
        }
        // For example, when only txtDistance is absent, the five-deep nesting exits at the fifth
        // check and the message names ResourceIds.txtDistance.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Unlike the sibling inflate overloads, this one never attaches to parent; parent only
     * supplies layout parameters during inflation and may be left out of the final tree.
     */
    public static SearchItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(LayoutIds.item_search_mapbox, parent, false);
        return bind(view);
    }

    public final ConstraintLayout getRootLayout() {
        return this.rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
