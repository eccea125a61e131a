/*
 * Binds the category_list layout: a no-items label, a title, a progress bar and a RecyclerView,
 * all under a ConstraintLayout root. The inflate overloads inflate the layout resource and call
 * bind. bind resolves the four children in declaration order and either builds the binding or
 * throws for the first id it cannot resolve. The class only holds these references; showing or
 * hiding the label and the progress bar is left to callers.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.gardatec.dortavio.R;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class CategoryListBinding implements ViewBinding {
    @NonNull
    public final TextView lblNoItems;
    @NonNull
    public final TextView lblTitle;
    @NonNull
    public final ProgressBar pBarPlaces;
    @NonNull
    public final RecyclerView recycleMapboxCategories;
    @NonNull
    private final ConstraintLayout rootView;

    public CategoryListBinding(ConstraintLayout constraintLayout, TextView lblNoItems, TextView lblTitle, ProgressBar pBarPlaces, RecyclerView recycleMapboxCategories) {
        this.rootView = constraintLayout;
        this.lblNoItems = lblNoItems;
        this.lblTitle = lblTitle;
        this.pBarPlaces = pBarPlaces;
        this.recycleMapboxCategories = recycleMapboxCategories;
    }

    public final ConstraintLayout getRootLayout() {
        return this.rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

  @NonNull
  public static CategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view by hand keeps root equal to the inflated layout root,
    // which bind needs for its cast; attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.category_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryListBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it still holds the failing id; with
    // lbl_title present but p_bar_places absent, the third check breaks and the message names
    // p_bar_places.
    missingId: {
      id = R.id.lbl_no_items;
      TextView lblNoItems = ViewBindings.findChildViewById(rootView, id);
      if (lblNoItems == null) {
        break missingId;
      }

      id = R.id.lbl_title;
      TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      id = R.id.p_bar_places;
      ProgressBar pBarPlaces = ViewBindings.findChildViewById(rootView, id);
      if (pBarPlaces == null) {
        break missingId;
      }

      id = R.id.recycle_mapbox_categories;
      RecyclerView recycleMapboxCategories = ViewBindings.findChildViewById(rootView, id);
      if (recycleMapboxCategories == null) {
        break missingId;
      }

      // Runs only after all four lookups succeed; rootView must be a ConstraintLayout for the
      // cast.
      return new CategoryListBinding((ConstraintLayout) rootView, lblNoItems, lblTitle, pBarPlaces, recycleMapboxCategories);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
