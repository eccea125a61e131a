/*
 * Gives typed access to the views of the fragment_award_details layout, rooted in a LinearLayout:
 * close and store buttons, an award image, a coin row, a divider, an AwardProgressView and several
 * text fields. inflate loads the layout and always passes the root through bind. bind resolves
 * thirteen child ids in a fixed order and either builds the binding or throws on the first one
 * that is absent.
 */
package dortavio.feature.challenges.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dortavio.feature.challenges.R;
import dortavio.feature.challenges.view.AwardProgressView;

public final class FragmentAwardDetailsBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView buttonClose;

  public final TextView buttonGoToStore;

  public final ImageView ivAwardImage;

  public final LinearLayout layoutDsCoins;

  public final View line;

  public final AwardProgressView progressAward;

  public final TextView title;

  public final TextView tvAwardDescription;

  public final TextView tvAwardName;

  public final TextView tvAwardReceive;

  public final TextView tvAwardSubtitle;

  public final TextView tvDsCoins;

  public final TextView tvTopSubtitle;

  /**
   * The constructor is private, so a binding only exists after bind has found all thirteen views,
   * and none of the fields is null.
   */
  private FragmentAwardDetailsBinding(LinearLayout rootView,
      ImageView buttonClose, TextView buttonGoToStore,
      ImageView ivAwardImage, LinearLayout layoutDsCoins, View line,
      AwardProgressView progressAward, TextView title,
      TextView tvAwardDescription, TextView tvAwardName,
      TextView tvAwardReceive, TextView tvAwardSubtitle,
      TextView tvDsCoins, TextView tvTopSubtitle) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.buttonGoToStore = buttonGoToStore;
    this.ivAwardImage = ivAwardImage;
    this.layoutDsCoins = layoutDsCoins;
    this.line = line;
    this.progressAward = progressAward;
    this.title = title;
    this.tvAwardDescription = tvAwardDescription;
    this.tvAwardName = tvAwardName;
    this.tvAwardReceive = tvAwardReceive;
    this.tvAwardSubtitle = tvAwardSubtitle;
    this.tvDsCoins = tvDsCoins;
    this.tvTopSubtitle = tvTopSubtitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params from the XML are not applied and nothing
   * is attached.
   */
  public static FragmentAwardDetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentAwardDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_award_details, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order. If both tvAwardName and tvDsCoins were missing, the exception
   * would name only tvAwardName, because the block exits at the first null.
   */
  public static FragmentAwardDetailsBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.button_close;
      ImageView buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.buttonGoToStore;
      TextView buttonGoToStore = ViewBindings.findChildViewById(rootView, id);
      if (buttonGoToStore == null) {
        break missingId;
      }

      id = R.id.ivAwardImage;
      ImageView ivAwardImage = ViewBindings.findChildViewById(rootView, id);
      if (ivAwardImage == null) {
        break missingId;
      }

      id = R.id.layoutDsCoins;
      LinearLayout layoutDsCoins = ViewBindings.findChildViewById(rootView, id);
      if (layoutDsCoins == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.progressAward;
      // The result is assigned to AwardProgressView, so a view with this id of another class makes
      // the assignment throw ClassCastException rather than break out of the block.
      AwardProgressView progressAward = ViewBindings.findChildViewById(rootView, id);
      if (progressAward == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvAwardDescription;
      TextView tvAwardDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvAwardDescription == null) {
        break missingId;
      }

      id = R.id.tvAwardName;
      TextView tvAwardName = ViewBindings.findChildViewById(rootView, id);
      if (tvAwardName == null) {
        break missingId;
      }

      id = R.id.tvAwardReceive;
      TextView tvAwardReceive = ViewBindings.findChildViewById(rootView, id);
      if (tvAwardReceive == null) {
        break missingId;
      }

      id = R.id.tvAwardSubtitle;
      TextView tvAwardSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAwardSubtitle == null) {
        break missingId;
      }

      id = R.id.tvDsCoins;
      TextView tvDsCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvDsCoins == null) {
        break missingId;
      }

      id = R.id.tvTopSubtitle;
      TextView tvTopSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopSubtitle == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout here, so a root of another type fails with
      // ClassCastException, and only after all lookups succeed.
      return new FragmentAwardDetailsBinding((LinearLayout) rootView, buttonClose, buttonGoToStore,
          ivAwardImage, layoutDsCoins, line, progressAward, title, tvAwardDescription, tvAwardName,
          tvAwardReceive, tvAwardSubtitle, tvDsCoins, tvTopSubtitle);
    }
    // getResourceName maps the int id to its resource name for the message; callers catching by
    // type must expect a NullPointerException for a missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
