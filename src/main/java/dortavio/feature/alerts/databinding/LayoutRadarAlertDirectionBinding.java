/*
 * Gives typed access to the single image view of the radar alert direction layout. The inflate
 * overloads inflate the layout unattached, optionally add it to a parent, and hand the root to
 * bind. bind looks up imgDirection below the root and throws, naming that id, if it is absent, so
 * a returned binding always holds both views.
 */
package dortavio.feature.alerts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dortavio.feature.alerts.R;

public final class LayoutRadarAlertDirectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDirection;

  private LayoutRadarAlertDirectionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgDirection) {
    this.rootView = rootView;
    this.imgDirection = imgDirection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRadarAlertDirectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRadarAlertDirectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_radar_alert_direction, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, or addView throws before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRadarAlertDirectionBinding bind(@NonNull View rootView) {
    // The id is recorded first so the exception below can name the missing view.
    int id;
    missingId: {
      id = R.id.imgDirection;
      ImageView imgDirection = ViewBindings.findChildViewById(rootView, id);
      if (imgDirection == null) {
        break missingId;
      }

      // The root cast comes after the lookup, so a root that is not a LinearLayout but does
      // contain imgDirection fails here with ClassCastException, not with the missing-view
      // message.
      return new LayoutRadarAlertDirectionBinding((LinearLayout) rootView, imgDirection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
