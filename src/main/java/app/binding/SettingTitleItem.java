/*
 * Binds a setting section header. inflate builds setting_title_item, and bind looks up the
 * divider, expand/collapse icon, setting icon and title by id, in that order, then wraps them with
 * the root ConstraintLayout. The first missing view stops binding with a NullPointerException
 * naming its id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.gardatec.dortavio.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class SettingTitleItem implements ViewBinding {

    /** The root view of this layout. */
    @NonNull
    private final ConstraintLayout rootView;

    /** Divider view. */
    @NonNull
    public final View divider;

    /** Icon used to expand or collapse the setting section. */
    @NonNull
    public final ImageView ivExpandCollapse;

    /** Setting icon. */
    @NonNull
    public final ImageView ivSettingIcon;

    /** Title text for the setting section. */
    @NonNull
    public final TextView tvSettingTitle;

    public SettingTitleItem(
            @NonNull ConstraintLayout rootView,
            @NonNull View divider,
            @NonNull ImageView ivExpandCollapse,
            @NonNull ImageView ivSettingIcon,
            @NonNull TextView tvSettingTitle) {
        this.rootView = rootView;
        this.divider = divider;
        this.ivExpandCollapse = ivExpandCollapse;
        this.ivSettingIcon = ivSettingIcon;
        this.tvSettingTitle = tvSettingTitle;
    }

    /**
     * Returns the root as a ConstraintLayout, the same object that getRoot returns.
     */
    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

  @NonNull
  public static SettingTitleItem inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached header: with no parent, there are no parent-built layout params and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingTitleItem inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false and added by hand so root stays the header itself. A null parent
    // with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.setting_title_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingTitleItem bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so breaking out leaves the missing view's id. If the divider
    // is present but the expand/collapse icon is not, the message names iv_expand_collapse and the
    // remaining two views are never searched for.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_expand_collapse;
      ImageView ivExpandCollapse = ViewBindings.findChildViewById(rootView, id);
      if (ivExpandCollapse == null) {
        break missingId;
      }

      id = R.id.iv_setting_icon;
      ImageView ivSettingIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSettingIcon == null) {
        break missingId;
      }

      id = R.id.tv_setting_title;
      TextView tvSettingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingTitle == null) {
        break missingId;
      }

      return new SettingTitleItem((ConstraintLayout) rootView, divider, ivExpandCollapse, ivSettingIcon, tvSettingTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
