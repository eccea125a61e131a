/*
 * Binds the fragment_welcome_to_premium layout, whose root is a ConstraintLayout, and exposes its
 * eight named views as typed, non-null fields. The inflate overloads inflate the layout and hand
 * its root to bind. bind looks up each view by id in a set order and either builds the binding or
 * throws, naming the first id it could not find. The fields are final and filled once in the
 * private constructor, so a binding refers to one view tree for its whole life.
 */
package dortavio.feature.subscriptions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import dortavio.core.ui.view.HtmlTextView;
import dortavio.feature.subscriptions.R;

public final class FragmentWelcomeToPremiumBinding implements ViewBinding {
  /**
   * Same object that was passed to bind, narrowed to ConstraintLayout so getRoot can return that
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnGoToMap;

  @NonNull
  public final ImageView buttonClose;

  @NonNull
  public final ImageView imgWelcomeToPremium;

  @NonNull
  public final HtmlTextView textViewDescription;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout topBarLayout;

  /**
   * Typed as plain View, so any view class carrying this id satisfies bind.
   */
  @NonNull
  public final View topLine;

  /**
   * Private, so every instance comes through bind, which has already rejected any null argument.
   */
  private FragmentWelcomeToPremiumBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnGoToMap, @NonNull ImageView buttonClose,
      @NonNull ImageView imgWelcomeToPremium, @NonNull HtmlTextView textViewDescription,
      @NonNull TextView textViewTitle, @NonNull TextView title,
      @NonNull ConstraintLayout topBarLayout, @NonNull View topLine) {
    this.rootView = rootView;
    this.btnGoToMap = btnGoToMap;
    this.buttonClose = buttonClose;
    this.imgWelcomeToPremium = imgWelcomeToPremium;
    this.textViewDescription = textViewDescription;
    this.textViewTitle = textViewTitle;
    this.title = title;
    this.topBarLayout = topBarLayout;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWelcomeToPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's own
    // layout attributes may be dropped until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWelcomeToPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params that suit parent;
    // attaching is left to the branch below.
    View root = inflater.inflate(R.layout.fragment_welcome_to_premium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWelcomeToPremiumBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each break leaves the block with id still holding the lookup that failed, and the lines
    // after the block turn it into the error; reaching the return skips them.
    missingId: {
      id = R.id.btnGoToMap;
      // findChildViewById searches beneath rootView, so a view with this id on the root itself
      // would not be found.
      MaterialButton btnGoToMap = ViewBindings.findChildViewById(rootView, id);
      if (btnGoToMap == null) {
        break missingId;
      }

      id = R.id.button_close;
      ImageView buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.imgWelcomeToPremium;
      ImageView imgWelcomeToPremium = ViewBindings.findChildViewById(rootView, id);
      if (imgWelcomeToPremium == null) {
        break missingId;
      }

      id = R.id.textViewDescription;
      HtmlTextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topBarLayout;
      ConstraintLayout topBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (topBarLayout == null) {
        break missingId;
      }

      id = R.id.topLine;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even after every child
      // lookup has succeeded.
      return new FragmentWelcomeToPremiumBinding((ConstraintLayout) rootView, btnGoToMap,
          buttonClose, imgWelcomeToPremium, textViewDescription, textViewTitle, title, topBarLayout,
          topLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout missing both btnGoToMap and topLine reports only btnGoToMap, because
    // the lookups stop at the first null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
