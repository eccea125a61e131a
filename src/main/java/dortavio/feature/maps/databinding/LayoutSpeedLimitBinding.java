/*
 * Binds the speed display layout. Its root is a LinearLayout, and it holds two LinearLayout
 * groups, one for the current speed and one for the limit, plus four text views. inflate creates
 * the layout and hands its root to bind. bind resolves the six children in order and builds an
 * immutable instance, or throws naming the first id it could not find.
 */
package dortavio.feature.maps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dortavio.feature.maps.R;

public final class LayoutSpeedLimitBinding implements ViewBinding {
  /**
   * A LinearLayout rather than a ConstraintLayout, matching the cast in bind and the return type
   * of getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both group fields are looked up as children, so neither can be the root itself.
   */
  @NonNull
  public final LinearLayout layoutCurrentSpeed;

  @NonNull
  public final LinearLayout layoutSpeedLimit;

  @NonNull
  public final TextView lblSpeedLimit;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvSpeedLimit;

  @NonNull
  public final TextView tvSpeedUnits;

  private LayoutSpeedLimitBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutCurrentSpeed, @NonNull LinearLayout layoutSpeedLimit,
      @NonNull TextView lblSpeedLimit, @NonNull TextView tvSpeed, @NonNull TextView tvSpeedLimit,
      @NonNull TextView tvSpeedUnits) {
    this.rootView = rootView;
    this.layoutCurrentSpeed = layoutCurrentSpeed;
    this.layoutSpeedLimit = layoutSpeedLimit;
    this.lblSpeedLimit = lblSpeedLimit;
    this.tvSpeed = tvSpeed;
    this.tvSpeedLimit = tvSpeedLimit;
    this.tvSpeedUnits = tvSpeedUnits;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSpeedLimitBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: no container layout params apply, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSpeedLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so root is the layout's own LinearLayout. addView runs only when
    // attachToParent is true, with a non-null parent.
    View root = inflater.inflate(R.layout.layout_speed_limit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSpeedLimitBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, and a null result breaks out with id still naming that
    // view.
    missingId: {
      id = R.id.layoutCurrentSpeed;
      // findChildViewById skips rootView itself and searches beneath it.
      LinearLayout layoutCurrentSpeed = ViewBindings.findChildViewById(rootView, id);
      if (layoutCurrentSpeed == null) {
        break missingId;
      }

      id = R.id.layoutSpeedLimit;
      LinearLayout layoutSpeedLimit = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpeedLimit == null) {
        break missingId;
      }

      id = R.id.lblSpeedLimit;
      TextView lblSpeedLimit = ViewBindings.findChildViewById(rootView, id);
      if (lblSpeedLimit == null) {
        break missingId;
      }

      id = R.id.tvSpeed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tvSpeedLimit;
      TextView tvSpeedLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedLimit == null) {
        break missingId;
      }

      id = R.id.tvSpeedUnits;
      TextView tvSpeedUnits = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedUnits == null) {
        break missingId;
      }

      // Only reached when all lookups succeed. The cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new LayoutSpeedLimitBinding((LinearLayout) rootView, layoutCurrentSpeed,
          layoutSpeedLimit, lblSpeedLimit, tvSpeed, tvSpeedLimit, tvSpeedUnits);
    }
    // Example: if tvSpeedUnits is missing, the message ends with the resource name of
    // R.id.tvSpeedUnits.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
