/*
 * Binds the item_my_achievement_edit_dashboard layout, a LinearLayout root with three required
 * text views. The inflate overloads build the view tree and pass its root to bind. bind finds
 * tvAddWidget, tvExitEditMode and tvStartEditMode in that order, or throws naming the first one
 * not found.
 */
package dortavio.feature.challenges.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dortavio.feature.challenges.R;

public final class ItemMyAchievementEditDashboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAddWidget;

  @NonNull
  public final TextView tvExitEditMode;

  @NonNull
  public final TextView tvStartEditMode;

  /**
   * Private; bind calls it only once all three text views are known to exist.
   */
  private ItemMyAchievementEditDashboardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAddWidget, @NonNull TextView tvExitEditMode,
      @NonNull TextView tvStartEditMode) {
    this.rootView = rootView;
    this.tvAddWidget = tvAddWidget;
    this.tvExitEditMode = tvExitEditMode;
    this.tvStartEditMode = tvStartEditMode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received as rootView.
    return rootView;
  }

  @NonNull
  public static ItemMyAchievementEditDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyAchievementEditDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the method can return a binding for the layout root
    // whatever parent is given.
    View root = inflater.inflate(R.layout.item_my_achievement_edit_dashboard, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent is dereferenced and must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyAchievementEditDashboardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The id variable is updated before each search, so on a break it names the view that failed.
    // For example, a missing tvExitEditMode stops the search there, and tvStartEditMode is never
    // checked.
    missingId: {
      id = R.id.tvAddWidget;
      TextView tvAddWidget = ViewBindings.findChildViewById(rootView, id);
      if (tvAddWidget == null) {
        break missingId;
      }

      id = R.id.tvExitEditMode;
      TextView tvExitEditMode = ViewBindings.findChildViewById(rootView, id);
      if (tvExitEditMode == null) {
        break missingId;
      }

      id = R.id.tvStartEditMode;
      TextView tvStartEditMode = ViewBindings.findChildViewById(rootView, id);
      if (tvStartEditMode == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a LinearLayout.
      return new ItemMyAchievementEditDashboardBinding((LinearLayout) rootView, tvAddWidget,
          tvExitEditMode, tvStartEditMode);
    }
    // Builds the exception message from the failing id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
