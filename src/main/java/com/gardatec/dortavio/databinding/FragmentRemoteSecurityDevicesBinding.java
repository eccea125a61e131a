/*
 * Binds the views of the fragment_remote_security_devices layout to typed final fields, so callers
 * reach them without repeated lookups. Both inflate overloads inflate the layout and pass its root
 * to bind. bind looks up six required children by id in a fixed order and hands them, with the
 * root, to the private constructor. If any child is not found, lookup stops at the first gap and a
 * NullPointerException names that resource, so a binding only exists with every field non-null.
 * The root must be a FrameLayout, because bind casts it to one.
 */
package com.gardatec.dortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardatec.dortavio.R;

public final class FragmentRemoteSecurityDevicesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout layoutEmptyState;

  @NonNull
  public final FrameLayout progressBarLayout;

  @NonNull
  public final RecyclerView rvRemoteCameras;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvLatestFwNote;

  /**
   * Private, so instances come only from bind after every view has been found; it only stores the
   * references.
   */
  private FragmentRemoteSecurityDevicesBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout layoutEmptyState, @NonNull FrameLayout progressBarLayout,
      @NonNull RecyclerView rvRemoteCameras, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView tvDescription, @NonNull TextView tvLatestFwNote) {
    this.rootView = rootView;
    this.layoutEmptyState = layoutEmptyState;
    this.progressBarLayout = progressBarLayout;
    this.rvRemoteCameras = rvRemoteCameras;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvDescription = tvDescription;
    this.tvLatestFwNote = tvLatestFwNote;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same FrameLayout bind received, declared narrower than the View of the
    // ViewBinding interface so callers need no cast.
    return rootView;
  }

  @NonNull
  public static FragmentRemoteSecurityDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent to derive layout params for the root, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRemoteSecurityDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout params for the root;
    // attach is always false so inflate returns the layout's own root rather than the parent, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_remote_security_devices, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRemoteSecurityDevicesBinding bind(@NonNull View rootView) {
    // Tracks the id being resolved so a missing view can be named in the error.
    int id;
    // A break skips every later lookup and the constructor call, jumping straight to the throw
    // with id still set to the view that failed; for example, if layoutEmptyState is found but
    // progress_bar_layout is not, the message names progress_bar_layout and rvRemoteCameras is
    // never searched.
    missingId: {
      id = R.id.layoutEmptyState;
      LinearLayout layoutEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyState == null) {
        break missingId;
      }

      id = R.id.progress_bar_layout;
      FrameLayout progressBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLayout == null) {
        break missingId;
      }

      id = R.id.rvRemoteCameras;
      RecyclerView rvRemoteCameras = ViewBindings.findChildViewById(rootView, id);
      if (rvRemoteCameras == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvLatestFwNote;
      TextView tvLatestFwNote = ViewBindings.findChildViewById(rootView, id);
      if (tvLatestFwNote == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast throws ClassCastException if the
      // layout's root is not a FrameLayout.
      return new FragmentRemoteSecurityDevicesBinding((FrameLayout) rootView, layoutEmptyState,
          progressBarLayout, rvRemoteCameras, swipeRefreshLayout, tvDescription, tvLatestFwNote);
    }
    // getResourceName turns the integer id into its full package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
