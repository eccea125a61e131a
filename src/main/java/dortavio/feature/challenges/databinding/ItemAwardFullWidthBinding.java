/*
 * Binds the item_award_full_width layout and holds its image, two text views and a Guideline named
 * line. Both inflate overloads pass the new root to bind, which checks the four ids in declared
 * order and either builds the object or throws for the first one missing.
 */
package dortavio.feature.challenges.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import dortavio.feature.challenges.R;

public final class ItemAwardFullWidthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by the same id name as the image in the item_award binding, but searched only within
   * this layout's own tree.
   */
  @NonNull
  public final ShapeableImageView ivAwardImage;

  @NonNull
  public final TextView ivAwardName;

  @NonNull
  public final Guideline line;

  @NonNull
  public final TextView tvDsCoins;

  /**
   * Reachable only through bind, so all four views are non-null when stored.
   */
  private ItemAwardFullWidthBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivAwardImage, @NonNull TextView ivAwardName,
      @NonNull Guideline line, @NonNull TextView tvDsCoins) {
    this.rootView = rootView;
    this.ivAwardImage = ivAwardImage;
    this.ivAwardName = ivAwardName;
    this.line = line;
    this.tvDsCoins = tvDsCoins;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAwardFullWidthBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAwardFullWidthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachment off, so the returned view is the layout root and not parent. When a
    // parent is given, it only shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.item_award_full_width, parent, false);
    if (attachToParent) {
      // Attaching here, after inflation, keeps the return value pointing at the layout root; a
      // null parent with attachToParent true fails on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAwardFullWidthBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path below, and id
    // always holds the id that was last tried.
    missingId: {
      id = R.id.ivAwardImage;
      ShapeableImageView ivAwardImage = ViewBindings.findChildViewById(rootView, id);
      if (ivAwardImage == null) {
        break missingId;
      }

      id = R.id.ivAwardName;
      TextView ivAwardName = ViewBindings.findChildViewById(rootView, id);
      if (ivAwardName == null) {
        break missingId;
      }

      id = R.id.line;
      // A Guideline is a View, so the same child search finds it even though it draws nothing.
      Guideline line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tvDsCoins;
      TextView tvDsCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvDsCoins == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemAwardFullWidthBinding((ConstraintLayout) rootView, ivAwardImage, ivAwardName,
          line, tvDsCoins);
    }
    // Reached only through a break, so id names the view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
