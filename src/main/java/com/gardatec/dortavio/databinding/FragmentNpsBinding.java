/*
 * Binds the fragment_nps layout, whose root is a CardView, and exposes eleven child views: a
 * title, a description and a heart icon, two dividers, and a negative and a positive group, each
 * with its own icon and text views. Callers get an instance from either inflate overload, or by
 * passing an already inflated root to bind. bind looks the children up in the order written and
 * builds the binding only when all are present. getRoot returns the CardView.
 */
package com.gardatec.dortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardatec.dortavio.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Every field is final and set once by the private constructor, so a binding never changes which
 * views it points to.
 */
public final class FragmentNpsBinding implements ViewBinding {
  /**
   * Typed as CardView so getRoot can return it with its real type and no cast by the caller.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView appEnjoyingNegativeIcon;

  @NonNull
  public final TextView appEnjoyingNegativeText;

  @NonNull
  public final TextView appEnjoyingPositiveIcon;

  @NonNull
  public final TextView appEnjoyingPositiveText;

  @NonNull
  public final TextView description;

  @NonNull
  public final ShapeableImageView heartIcon;

  /**
   * Both dividers are plain Views, so any view class under those ids is accepted. The typed fields
   * instead fail with a ClassCastException during lookup if their id holds a view of another
   * class.
   */
  @NonNull
  public final View horizontalDivider;

  /**
   * negativeLayout and positiveLayout are the containers; the matching icon and text views are
   * bound as separate fields.
   */
  @NonNull
  public final LinearLayout negativeLayout;

  @NonNull
  public final LinearLayout positiveLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final View verticalDivider;

  private FragmentNpsBinding(@NonNull CardView rootView,
      @NonNull TextView appEnjoyingNegativeIcon, @NonNull TextView appEnjoyingNegativeText,
      @NonNull TextView appEnjoyingPositiveIcon, @NonNull TextView appEnjoyingPositiveText,
      @NonNull TextView description, @NonNull ShapeableImageView heartIcon,
      @NonNull View horizontalDivider, @NonNull LinearLayout negativeLayout,
      @NonNull LinearLayout positiveLayout, @NonNull TextView title, @NonNull View verticalDivider) {
    this.rootView = rootView;
    this.appEnjoyingNegativeIcon = appEnjoyingNegativeIcon;
    this.appEnjoyingNegativeText = appEnjoyingNegativeText;
    this.appEnjoyingPositiveIcon = appEnjoyingPositiveIcon;
    this.appEnjoyingPositiveText = appEnjoyingPositiveText;
    this.description = description;
    this.heartIcon = heartIcon;
    this.horizontalDivider = horizontalDivider;
    this.negativeLayout = negativeLayout;
    this.positiveLayout = positiveLayout;
    this.title = title;
    this.verticalDivider = verticalDivider;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNpsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the CardView root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the CardView root instead of the parent. Attaching
    // is done by addView only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_nps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNpsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each search, so it always names the lookup that failed when the break
    // leaves the block. For example, a layout without vertical_divider passes ten checks and then
    // throws with the name of R.id.vertical_divider.
    missingId: {
      id = R.id.app_enjoying_negative_icon;
      TextView appEnjoyingNegativeIcon = ViewBindings.findChildViewById(rootView, id);
      if (appEnjoyingNegativeIcon == null) {
        break missingId;
      }

      id = R.id.app_enjoying_negative_text;
      TextView appEnjoyingNegativeText = ViewBindings.findChildViewById(rootView, id);
      if (appEnjoyingNegativeText == null) {
        break missingId;
      }

      id = R.id.app_enjoying_positive_icon;
      TextView appEnjoyingPositiveIcon = ViewBindings.findChildViewById(rootView, id);
      if (appEnjoyingPositiveIcon == null) {
        break missingId;
      }

      id = R.id.app_enjoying_positive_text;
      TextView appEnjoyingPositiveText = ViewBindings.findChildViewById(rootView, id);
      if (appEnjoyingPositiveText == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.heart_icon;
      ShapeableImageView heartIcon = ViewBindings.findChildViewById(rootView, id);
      if (heartIcon == null) {
        break missingId;
      }

      id = R.id.horizontal_divider;
      View horizontalDivider = ViewBindings.findChildViewById(rootView, id);
      if (horizontalDivider == null) {
        break missingId;
      }

      id = R.id.negativeLayout;
      LinearLayout negativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (negativeLayout == null) {
        break missingId;
      }

      id = R.id.positiveLayout;
      LinearLayout positiveLayout = ViewBindings.findChildViewById(rootView, id);
      if (positiveLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.vertical_divider;
      View verticalDivider = ViewBindings.findChildViewById(rootView, id);
      if (verticalDivider == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The cast requires the bound root to be a
      // CardView.
      return new FragmentNpsBinding((CardView) rootView, appEnjoyingNegativeIcon,
          appEnjoyingNegativeText, appEnjoyingPositiveIcon, appEnjoyingPositiveText, description,
          heartIcon, horizontalDivider, negativeLayout, positiveLayout, title, verticalDivider);
    }
    // The message joins the fixed prefix with the resource name of the missing id, for example
    // package:id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
