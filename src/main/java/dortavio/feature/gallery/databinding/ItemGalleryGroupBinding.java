/*
 * Binds a grouped gallery row: two title texts, two icons, a divider view and a nested
 * RecyclerView on a ConstraintLayout root. inflate loads R.layout.item_gallery_group and passes
 * the root to bind. bind resolves the six children in a fixed order, all of them required, before
 * building the object. rvVideos is only referenced here; nothing in this class sets its adapter or
 * layout manager.
 */
package dortavio.feature.gallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dortavio.feature.gallery.R;

public final class ItemGalleryGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final TextView daySecondTitle;

  @NonNull
  public final TextView dayTitle;

  @NonNull
  public final ImageView fnolIcon;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView rvVideos;

  private ItemGalleryGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowIcon, @NonNull TextView daySecondTitle,
      @NonNull TextView dayTitle, @NonNull ImageView fnolIcon, @NonNull View line,
      @NonNull RecyclerView rvVideos) {
    this.rootView = rootView;
    this.arrowIcon = arrowIcon;
    this.daySecondTitle = daySecondTitle;
    this.dayTitle = dayTitle;
    this.fnolIcon = fnolIcon;
    this.line = line;
    this.rvVideos = rvVideos;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGalleryGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGalleryGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_gallery_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGalleryGroupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups use the layout's snake_case ids while fields use camelCase names; for example,
      // R.id.arrow_icon is stored as arrowIcon.
      id = R.id.arrow_icon;
      ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.day_second_title;
      TextView daySecondTitle = ViewBindings.findChildViewById(rootView, id);
      if (daySecondTitle == null) {
        break missingId;
      }

      id = R.id.day_title;
      TextView dayTitle = ViewBindings.findChildViewById(rootView, id);
      if (dayTitle == null) {
        break missingId;
      }

      id = R.id.fnol_icon;
      ImageView fnolIcon = ViewBindings.findChildViewById(rootView, id);
      if (fnolIcon == null) {
        break missingId;
      }

      id = R.id.line;
      // Because the divider is fetched as View, any view type carrying this id satisfies the
      // lookup.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rv_videos;
      RecyclerView rvVideos = ViewBindings.findChildViewById(rootView, id);
      if (rvVideos == null) {
        break missingId;
      }

      // Reached only when all six children were found; the root must be a ConstraintLayout for the
      // cast.
      return new ItemGalleryGroupBinding((ConstraintLayout) rootView, arrowIcon, daySecondTitle,
          dayTitle, fnolIcon, line, rvVideos);
    }
    // Example: if arrow_icon and day_second_title exist but day_title does not, id equals
    // R.id.day_title here. The message names day_title, and fnol_icon, line and rv_videos are
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
