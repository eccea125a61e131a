/*
 * Binds the RecyclerView and message TextView of fragment_gallery_files under a ConstraintLayout
 * root. inflate delegates to bind, which requires both views. If either is absent, bind throws a
 * NullPointerException naming the missing id.
 */
package dortavio.feature.gallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dortavio.feature.gallery.R;

public final class FragmentGalleryFilesBinding implements ViewBinding {
  /**
   * Typed to match the cast in bind; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvGalleryContent;

  @NonNull
  public final TextView tvMessage;

  private FragmentGalleryFilesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvGalleryContent, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.rvGalleryContent = rvGalleryContent;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGalleryFilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGalleryFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root reaches bind; parent only shapes its layout
    // params.
    View root = inflater.inflate(R.layout.fragment_gallery_files, parent, false);
    // parent must be non-null here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGalleryFilesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On a break, id holds the id whose lookup failed.
    missingId: {
      id = R.id.rv_gallery_content;
      RecyclerView rvGalleryContent = ViewBindings.findChildViewById(rootView, id);
      if (rvGalleryContent == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // Reached only when both views were found.
      return new FragmentGalleryFilesBinding((ConstraintLayout) rootView, rvGalleryContent,
          tvMessage);
    }
    // Example: if only tv_message is missing, rv_gallery_content was found, id is R.id.tv_message,
    // and the message ends in id/tv_message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
