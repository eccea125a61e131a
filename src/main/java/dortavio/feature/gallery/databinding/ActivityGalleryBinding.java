/*
 * Binds the views of the activity_gallery layout to typed fields. inflate builds the layout and
 * passes its root to bind, which looks up five child views by id in order and returns a binding
 * rooted at a ConstraintLayout. A view that cannot be found stops bind with a NullPointerException
 * that names its id.
 */
package dortavio.feature.gallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import dortavio.feature.gallery.R;

public final class ActivityGalleryBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppBarLayout appBarLayout;

  public final View appBarLine;

  public final FrameLayout fragmentContainer;

  public final FrameLayout progressBarLayout;

  public final MaterialToolbar toolbar;

  private ActivityGalleryBinding(ConstraintLayout rootView,
      AppBarLayout appBarLayout, View appBarLine,
      FrameLayout fragmentContainer, FrameLayout progressBarLayout,
      MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.appBarLine = appBarLine;
    this.fragmentContainer = fragmentContainer;
    this.progressBarLayout = progressBarLayout;
    this.toolbar = toolbar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityGalleryBinding inflate(LayoutInflater inflater) {
    // Returns a binding whose root is not attached to any parent.
    return inflate(inflater, null, false);
  }

  public static ActivityGalleryBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only supplies layout params; the optional addView
    // below needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityGalleryBinding bind(View rootView) {
    // id holds the view currently looked up, so the error names the missing one
    int id;
    // Lookups run in field order, and the first null result exits the block with id set to the
    // missing view.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.appBarLine;
      View appBarLine = ViewBindings.findChildViewById(rootView, id);
      if (appBarLine == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.progress_bar_layout;
      FrameLayout progressBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; otherwise ClassCastException is thrown.
      return new ActivityGalleryBinding((ConstraintLayout) rootView, appBarLayout, appBarLine,
          fragmentContainer, progressBarLayout, toolbar);
    }
    // Only reached through a break. If, say, progress_bar_layout is absent, the first three
    // lookups succeed, toolbar is never searched, and the message names progress_bar_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
