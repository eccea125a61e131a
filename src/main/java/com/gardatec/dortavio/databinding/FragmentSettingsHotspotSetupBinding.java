/*
 * Binds the fragment_settings_hotspot_setup layout, a ConstraintLayout root with four required
 * children: a MaterialButton, a TextView, a ProgressBar and a RecyclerView. Both inflate overloads
 * inflate the layout and pass its root to bind. bind resolves the children in order and builds the
 * binding through the private constructor. The first child it cannot find stops the search with a
 * NullPointerException naming that resource.
 */
package com.gardatec.dortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardatec.dortavio.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentSettingsHotspotSetupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonConnect;

  @NonNull
  public final TextView buttonSkip;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvHotspot;

  /**
   * Only bind reaches this, after all four views are resolved, so no field can be null.
   */
  private FragmentSettingsHotspotSetupBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonConnect, @NonNull TextView buttonSkip,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvHotspot) {
    this.rootView = rootView;
    this.buttonConnect = buttonConnect;
    this.buttonSkip = buttonSkip;
    this.progressBar = progressBar;
    this.rvHotspot = rvHotspot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout root, narrower than ViewBinding's View.
    return rootView;
  }

  @NonNull
  public static FragmentSettingsHotspotSetupBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsHotspotSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the inflater returns this layout's root even when a parent is given;
    // the parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_settings_hotspot_setup, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsHotspotSetupBinding bind(@NonNull View rootView) {
    // Tracks the id being resolved so a missing view can be named in the error.
    int id;
    // Lookups stop at the first null, leaving id at that view; if buttonConnect is found but
    // progressBar is not, buttonSkip is checked, progressBar fails, rvHotspot is skipped and the
    // message names progressBar.
    missingId: {
      id = R.id.buttonConnect;
      MaterialButton buttonConnect = ViewBindings.findChildViewById(rootView, id);
      if (buttonConnect == null) {
        break missingId;
      }

      id = R.id.buttonSkip;
      // buttonSkip is declared as TextView, so any TextView subclass with this id, a Button
      // included, passes the lookup.
      TextView buttonSkip = ViewBindings.findChildViewById(rootView, id);
      if (buttonSkip == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvHotspot;
      RecyclerView rvHotspot = ViewBindings.findChildViewById(rootView, id);
      if (rvHotspot == null) {
        break missingId;
      }

      // Runs only when all four lookups succeeded; a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new FragmentSettingsHotspotSetupBinding((ConstraintLayout) rootView, buttonConnect,
          buttonSkip, progressBar, rvHotspot);
    }
    // Turns the failing id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
