/*
 * Wraps the insights_item layout. inflate expands the layout resource and passes the resulting
 * root to bind. bind looks up the icon ImageView and the title TextView by id and builds the
 * holder, or throws naming the first one missing. The root must be a LinearLayout, and each holder
 * keeps the same three references for its whole life.
 */
package app.bindings;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.gardatec.dortavio.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class InsightsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivInsightsIcon;

  @NonNull
  public final TextView tvInsightsTitle;

  public InsightsItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivInsightsIcon,
      @NonNull TextView tvInsightsTitle) {
    this.rootView = rootView;
    this.ivInsightsIcon = ivInsightsIcon;
    this.tvInsightsTitle = tvInsightsTitle;
  }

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
  public static InsightsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root is detached and has no layout
    // params taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsightsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning this layout's own root instead of the parent. The
    // parent is still used to build layout params, and any attaching happens just below.
    View root = inflater.inflate(R.layout.insights_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsightsItemBinding bind(@NonNull View rootView) {
    int id;
    // Both lookups share one exit. id is assigned before each search, so a break leaves it holding
    // the missing view's id. For example, if the icon is found but the title is not, id is
    // tv_insights_title.
    missingId: {
      id = R.id.iv_insights_icon;
      ImageView ivInsightsIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivInsightsIcon == null) {
        break missingId;
      }

      id = R.id.tv_insights_title;
      TextView tvInsightsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInsightsTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the inflated or supplied root is a LinearLayout.
      return new InsightsItemBinding((LinearLayout) rootView, ivInsightsIcon, tvInsightsTitle);
    }
    // Converts the id to its full resource name so the exception text says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
