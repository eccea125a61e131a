/*
 * Binds the two required children of the category_item layout, an image and a name label, under a
 * ConstraintLayout root. inflate creates the tree from the layout resource and delegates to bind.
 * bind checks the image first and then the label, and throws a NullPointerException naming the
 * first one that is absent. getRoot and getRootLayout return the same root object with different
 * static types.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.gardatec.dortavio.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class CategoryItemBinding implements ViewBinding {
    @NonNull
    public final ImageView imgCategory;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView txtCategoryName;

    public CategoryItemBinding(ConstraintLayout constraintLayout, ImageView imgCategory, TextView txtCategoryName) {
        this.rootView = constraintLayout;
        this.imgCategory = imgCategory;
        this.txtCategoryName = txtCategoryName;
    }

    public final ConstraintLayout getRootLayout() {
        return this.rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

  @NonNull
  public static CategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the value passed to bind is the layout root even when it is then added
    // to parent; parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryItemBinding bind(@NonNull View rootView) {
    int id;
    // If img_category is missing, the label is never looked up and the error names img_category,
    // even when both are absent.
    missingId: {
      id = R.id.img_category;
      ImageView imgCategory = ViewBindings.findChildViewById(rootView, id);
      if (imgCategory == null) {
        break missingId;
      }

      id = R.id.txt_category_name;
      TextView txtCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (txtCategoryName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new CategoryItemBinding((ConstraintLayout) rootView, imgCategory, txtCategoryName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
