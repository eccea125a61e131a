/*
 * Binds a one-item layout whose LinearLayout root wraps a single lane guidance view. inflate
 * creates the layout and passes the root to bind, which requires that one child to be present.
 */
package dortavio.feature.maps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mapbox.navigation.ui.maneuver.view.MapboxLaneGuidance;

import dortavio.feature.maps.R;

public final class MapboxItemLaneGuidanceLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. The cast in bind requires a LinearLayout root.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The lane guidance view, which must sit below the root because the lookup skips the root
   * itself.
   */
  @NonNull
  public final MapboxLaneGuidance itemLaneGuidance;

  private MapboxItemLaneGuidanceLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull MapboxLaneGuidance itemLaneGuidance) {
    this.rootView = rootView;
    this.itemLaneGuidance = itemLaneGuidance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapboxItemLaneGuidanceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapboxItemLaneGuidanceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false during inflation, so root is the item view. It is added to parent only on
    // request, and parent must then be non-null.
    View root = inflater.inflate(R.layout.mapbox_item_lane_guidance_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapboxItemLaneGuidanceLayoutBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, any failure reports R.id.itemLaneGuidance.
    missingId: {
      id = R.id.itemLaneGuidance;
      MapboxLaneGuidance itemLaneGuidance = ViewBindings.findChildViewById(rootView, id);
      if (itemLaneGuidance == null) {
        break missingId;
      }

      return new MapboxItemLaneGuidanceLayoutBinding((LinearLayout) rootView, itemLaneGuidance);
    }
    // Turns the id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
