/*
 * Holds typed references to the maneuver panel: an expand image, the lane guidance list, the main
 * and sub maneuver containers, the card and the upcoming maneuvers list, all under a
 * ConstraintLayout root. Callers either inflate a fresh copy, optionally attaching it to a parent,
 * or bind a view that is already inflated. Both paths end in bind, which looks up the six views in
 * order and throws if any is missing.
 */
package dortavio.feature.maps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mapbox.navigation.ui.maneuver.view.MapboxManeuversList;

import dortavio.feature.maps.R;

/**
 * Class responsible for the maneuver layout
 */
public final class MapboxManeuverLayoutBinding implements ViewBinding {
  /**
   * Kept as a ConstraintLayout so getRoot can return that type; bind casts the given view to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final RecyclerView laneGuidanceRecycler;

  @NonNull
  public final ConstraintLayout mainManeuverLayout;

  @NonNull
  public final CardView maneuver;

  @NonNull
  public final ConstraintLayout subManeuverLayout;

  @NonNull
  public final MapboxManeuversList upcomingManeuverRecycler;

  private MapboxManeuverLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivExpand, @NonNull RecyclerView laneGuidanceRecycler,
      @NonNull ConstraintLayout mainManeuverLayout, @NonNull CardView maneuver,
      @NonNull ConstraintLayout subManeuverLayout,
      @NonNull MapboxManeuversList upcomingManeuverRecycler) {
    this.rootView = rootView;
    this.ivExpand = ivExpand;
    this.laneGuidanceRecycler = laneGuidanceRecycler;
    this.mainManeuverLayout = mainManeuverLayout;
    this.maneuver = maneuver;
    this.subManeuverLayout = subManeuverLayout;
    this.upcomingManeuverRecycler = upcomingManeuverRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapboxManeuverLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapboxManeuverLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the root can get layout parameters suited to it, but attaching is left
    // to addView below; when attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.mapbox_maneuver_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapboxManeuverLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup, so when a lookup returns null and breaks out, id names that
    // view; with several views missing, only the first in this order, starting with ivExpand, is
    // reported.
    missingId: {
      id = R.id.ivExpand;
      ImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.laneGuidanceRecycler;
      RecyclerView laneGuidanceRecycler = ViewBindings.findChildViewById(rootView, id);
      if (laneGuidanceRecycler == null) {
        break missingId;
      }

      id = R.id.mainManeuverLayout;
      ConstraintLayout mainManeuverLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainManeuverLayout == null) {
        break missingId;
      }

      id = R.id.maneuver;
      CardView maneuver = ViewBindings.findChildViewById(rootView, id);
      if (maneuver == null) {
        break missingId;
      }

      id = R.id.subManeuverLayout;
      ConstraintLayout subManeuverLayout = ViewBindings.findChildViewById(rootView, id);
      if (subManeuverLayout == null) {
        break missingId;
      }

      id = R.id.upcomingManeuverRecycler;
      MapboxManeuversList upcomingManeuverRecycler = ViewBindings.findChildViewById(rootView, id);
      if (upcomingManeuverRecycler == null) {
        break missingId;
      }

      // The cast comes after every lookup has succeeded, so a root of another type throws
      // ClassCastException only once all six views were found.
      return new MapboxManeuverLayoutBinding((ConstraintLayout) rootView, ivExpand,
          laneGuidanceRecycler, mainManeuverLayout, maneuver, subManeuverLayout,
          upcomingManeuverRecycler);
    }
    // The numeric id is turned into its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
