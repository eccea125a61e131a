/*
 * Binds the profile_card layout. inflate builds the views and passes the root to bind, which looks
 * up four TextViews by id and wraps them with the MaterialCardView root. bind also works on a view
 * that was inflated elsewhere. If any id finds no view, bind throws a NullPointerException naming
 * the first such id in lookup order.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.gardatec.dortavio.R;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class ProfileCardBinding implements ViewBinding {

    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final TextView tvDeviceName;

    @NonNull
    public final TextView tvProfileDate;

    @NonNull
    public final TextView tvProfileDescription;

    @NonNull
    public final TextView tvProfileName;

    public ProfileCardBinding(@NonNull MaterialCardView rootView,
                               @NonNull TextView tvDeviceName,
                               @NonNull TextView tvProfileDate,
                               @NonNull TextView tvProfileDescription,
                               @NonNull TextView tvProfileName) {
        this.rootView = rootView;
        this.tvDeviceName = tvDeviceName;
        this.tvProfileDate = tvProfileDate;
        this.tvProfileDescription = tvProfileDescription;
        this.tvProfileName = tvProfileName;
    }

    /**
     * Returns the same object as getRoot, typed as MaterialCardView.
     */
    public MaterialCardView getRootView() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

  @NonNull
  public static ProfileCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root, with no parent and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here. When attachToParent is true, the view is added below instead, and
    // a null parent then fails at addView.
    View root = inflater.inflate(R.layout.profile_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileCardBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is device name, date, description, then name. A break keeps the id of the view
    // that failed: if tv_profile_date is absent, the message names it even when later views are
    // absent too.
    missingId: {
      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_profile_date;
      TextView tvProfileDate = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileDate == null) {
        break missingId;
      }

      id = R.id.tv_profile_description;
      TextView tvProfileDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileDescription == null) {
        break missingId;
      }

      id = R.id.tv_profile_name;
      TextView tvProfileName = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a MaterialCardView.
      return new ProfileCardBinding((MaterialCardView) rootView, tvDeviceName, tvProfileDate, tvProfileDescription, tvProfileName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
