/*
 * Binds a profile action layout holding apply and save TextViews under a FrameLayout root. inflate
 * builds the layout and hands it to bind, which finds both children in order and throws with the
 * name of the first missing one.
 */
package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.gardatec.dortavio.R;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ProfileActionBinding implements ViewBinding
{
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView buttonApplyProfile;

    @NonNull
    public final TextView buttonSaveProfile;

    // View binding constructor
    public ProfileActionBinding(@NonNull FrameLayout rootView,
            @NonNull TextView buttonApplyProfile,
            @NonNull TextView buttonSaveProfile)
    {
        this.rootView = rootView;
        this.buttonApplyProfile = buttonApplyProfile;
        this.buttonSaveProfile = buttonSaveProfile;
    }

    @NonNull
    public FrameLayout getRootView()
    {
        return rootView;
    }

    @NonNull
    @Override
    public View getRoot()
    {
        return rootView;
    }

  @NonNull
  public static ProfileActionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, root layout params are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; addView below needs it non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.profile_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileActionBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up; if button_apply_profile is missing, the message names it and
    // button_save_profile is not searched.
    int id;
    missingId: {
      id = R.id.button_apply_profile;
      TextView buttonApplyProfile = ViewBindings.findChildViewById(rootView, id);
      if (buttonApplyProfile == null) {
        break missingId;
      }

      id = R.id.button_save_profile;
      TextView buttonSaveProfile = ViewBindings.findChildViewById(rootView, id);
      if (buttonSaveProfile == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new ProfileActionBinding((FrameLayout) rootView, buttonApplyProfile, buttonSaveProfile);
    }
    // Resolves id to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
