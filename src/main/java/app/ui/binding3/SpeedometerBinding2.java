/*
 * Binds the speedometer_binding2 layout, whose root must be a LinearLayout, to six child views.
 * inflate creates the views and hands the root to bind. bind looks up every child ID in a fixed
 * order and either builds the binding or throws, naming the first missing ID. Callers may also
 * call bind directly on a view they inflated themselves.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.gardatec.dortavio.R;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class SpeedometerBinding2 implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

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

    public SpeedometerBinding2(@NonNull LinearLayout rootView,
                               @NonNull LinearLayout layoutCurrentSpeed,
                               @NonNull LinearLayout layoutSpeedLimit,
                               @NonNull TextView lblSpeedLimit, @NonNull TextView tvSpeed,
                               @NonNull TextView tvSpeedLimit, @NonNull TextView tvSpeedUnits) {
        this.rootView = rootView;
        this.layoutCurrentSpeed = layoutCurrentSpeed;
        this.layoutSpeedLimit = layoutSpeedLimit;
        this.lblSpeedLimit = lblSpeedLimit;
        this.tvSpeed = tvSpeed;
        this.tvSpeedLimit = tvSpeedLimit;
        this.tvSpeedUnits = tvSpeedUnits;
    }

    /**
     * Returns the same object as getRoot, typed as LinearLayout so LinearLayout methods need no
     * cast.
     */
    @NonNull
    public LinearLayout getRootView() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

  @NonNull
  public static SpeedometerBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's own layout_* attributes get no parent to build params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpeedometerBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the new root instead of parent, while a non-null
    // parent still supplies layout params. When attachToParent is true the root is added by hand,
    // so parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.speedometer_binding2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpeedometerBinding2 bind(@NonNull View rootView) {
    int id;
    // A labeled block gives all lookups one shared error path. Any null lookup breaks out with id
    // still set to that lookup's resource; for example, a missing tv_speed_limit leaves id at
    // R.id.tv_speed_limit after four successful lookups.
    missingId: {
      id = R.id.layout_current_speed;
      LinearLayout layoutCurrentSpeed = ViewBindings.findChildViewById(rootView, id);
      if (layoutCurrentSpeed == null) {
        break missingId;
      }

      id = R.id.layout_speed_limit;
      LinearLayout layoutSpeedLimit = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpeedLimit == null) {
        break missingId;
      }

      id = R.id.lbl_speed_limit;
      TextView lblSpeedLimit = ViewBindings.findChildViewById(rootView, id);
      if (lblSpeedLimit == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tv_speed_limit;
      TextView tvSpeedLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedLimit == null) {
        break missingId;
      }

      id = R.id.tv_speed_units;
      TextView tvSpeedUnits = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedUnits == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast throws ClassCastException if the given
      // root is not a LinearLayout.
      return new SpeedometerBinding2((LinearLayout) rootView, layoutCurrentSpeed, layoutSpeedLimit, lblSpeedLimit, tvSpeed, tvSpeedLimit, tvSpeedUnits);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
