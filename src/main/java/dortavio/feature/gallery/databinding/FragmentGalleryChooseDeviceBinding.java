/*
 * Binds the ten child views of fragment_gallery_choose_device under a NestedScrollView root: two
 * MaterialButtons, a LinearLayout, two ConstraintLayout panels, a RecyclerView and four TextViews.
 * inflate creates the tree and passes its root to bind. bind looks each view up by id in field
 * order and constructs the binding only if all of them are present. Otherwise it throws a
 * NullPointerException naming the first absent id. The fields are final, so a binding keeps
 * pointing at one view tree for its whole life.
 */
package dortavio.feature.gallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import dortavio.feature.gallery.R;

public final class FragmentGalleryChooseDeviceBinding implements ViewBinding {
  /**
   * NestedScrollView root; getRoot returns it with that type, and bind casts to it.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton buttonDevices;

  @NonNull
  public final MaterialButton buttonSeeCompatibleDevices;

  @NonNull
  public final LinearLayout layoutContent;

  /**
   * These panels are bound as whole containers; only views listed as fields are reachable through
   * this binding, and any other children need their own lookup.
   */
  @NonNull
  public final ConstraintLayout layoutNoCompatibleDevices;

  @NonNull
  public final ConstraintLayout layoutNoConnectedDevices;

  @NonNull
  public final RecyclerView rvDevices;

  @NonNull
  public final TextView tvDescriptionCompatible;

  @NonNull
  public final TextView tvDescriptionConnected;

  @NonNull
  public final TextView tvTitleCompatible;

  @NonNull
  public final TextView tvTitleConnected;

  /**
   * Private; only bind constructs instances, after checking every view for null.
   */
  private FragmentGalleryChooseDeviceBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton buttonDevices, @NonNull MaterialButton buttonSeeCompatibleDevices,
      @NonNull LinearLayout layoutContent, @NonNull ConstraintLayout layoutNoCompatibleDevices,
      @NonNull ConstraintLayout layoutNoConnectedDevices, @NonNull RecyclerView rvDevices,
      @NonNull TextView tvDescriptionCompatible, @NonNull TextView tvDescriptionConnected,
      @NonNull TextView tvTitleCompatible, @NonNull TextView tvTitleConnected) {
    this.rootView = rootView;
    this.buttonDevices = buttonDevices;
    this.buttonSeeCompatibleDevices = buttonSeeCompatibleDevices;
    this.layoutContent = layoutContent;
    this.layoutNoCompatibleDevices = layoutNoCompatibleDevices;
    this.layoutNoConnectedDevices = layoutNoConnectedDevices;
    this.rvDevices = rvDevices;
    this.tvDescriptionCompatible = tvDescriptionCompatible;
    this.tvDescriptionConnected = tvDescriptionConnected;
    this.tvTitleCompatible = tvTitleCompatible;
    this.tvTitleConnected = tvTitleConnected;
  }

  /**
   * Covariant return type, so callers get the NestedScrollView without casting.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Leaves the root unattached and without parent-derived layout params.
   */
  @NonNull
  public static FragmentGalleryChooseDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGalleryChooseDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root; with true it would return
    // parent, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.fragment_gallery_choose_device, parent, false);
    // A non-null parent is required whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGalleryChooseDeviceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes id before searching, so a break carries the failing id to the throw below;
    // any lookups after the failure are not attempted.
    missingId: {
      id = R.id.buttonDevices;
      MaterialButton buttonDevices = ViewBindings.findChildViewById(rootView, id);
      if (buttonDevices == null) {
        break missingId;
      }

      id = R.id.buttonSeeCompatibleDevices;
      MaterialButton buttonSeeCompatibleDevices = ViewBindings.findChildViewById(rootView, id);
      if (buttonSeeCompatibleDevices == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layoutNoCompatibleDevices;
      ConstraintLayout layoutNoCompatibleDevices = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoCompatibleDevices == null) {
        break missingId;
      }

      id = R.id.layoutNoConnectedDevices;
      ConstraintLayout layoutNoConnectedDevices = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoConnectedDevices == null) {
        break missingId;
      }

      id = R.id.rvDevices;
      RecyclerView rvDevices = ViewBindings.findChildViewById(rootView, id);
      if (rvDevices == null) {
        break missingId;
      }

      // Ids switch to snake_case here while the fields stay camelCase; tv_description_compatible
      // maps to tvDescriptionCompatible.
      id = R.id.tv_description_compatible;
      TextView tvDescriptionCompatible = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionCompatible == null) {
        break missingId;
      }

      id = R.id.tv_description_connected;
      TextView tvDescriptionConnected = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionConnected == null) {
        break missingId;
      }

      id = R.id.tv_title_compatible;
      TextView tvTitleCompatible = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCompatible == null) {
        break missingId;
      }

      id = R.id.tv_title_connected;
      TextView tvTitleConnected = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleConnected == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null; the cast still throws if the root is
      // not a NestedScrollView.
      return new FragmentGalleryChooseDeviceBinding((NestedScrollView) rootView, buttonDevices,
          buttonSeeCompatibleDevices, layoutContent, layoutNoCompatibleDevices,
          layoutNoConnectedDevices, rvDevices, tvDescriptionCompatible, tvDescriptionConnected,
          tvTitleCompatible, tvTitleConnected);
    }
    // Example: if rvDevices is absent, the five earlier views were found, id is R.id.rvDevices,
    // and the message ends in id/rvDevices.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
