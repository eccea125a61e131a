/*
 * Wraps the view tree of the fragment_delete_account layout and keeps direct references to nine of
 * its child views, so callers need no repeated lookups. The root of that tree must be a
 * NestedScrollView. Either inflate overload builds the tree and hands it to bind. bind finds each
 * child by id under the root and passes them all to the private constructor, and it can also be
 * called on a tree inflated elsewhere. Every reference is final and set once, so a binding stays
 * tied to the one tree it was built from.
 */
package com.gardatec.dortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardatec.dortavio.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentDeleteAccountBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it already typed as
   * NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton cancelButton;

  /**
   * Typed as a plain TextView rather than a button, so only TextView members are reachable through
   * this field even though it sits beside cancelButton.
   */
  @NonNull
  public final TextView deleteButton;

  @NonNull
  public final ImageView ivDeleteAttention;

  /**
   * The six info texts are numbered 1 to 6 to match ids txt_delete_title_info_1 through
   * txt_delete_title_info_6, and bind checks each one separately.
   */
  @NonNull
  public final TextView txtDeleteTitleInfo1;

  @NonNull
  public final TextView txtDeleteTitleInfo2;

  @NonNull
  public final TextView txtDeleteTitleInfo3;

  @NonNull
  public final TextView txtDeleteTitleInfo4;

  @NonNull
  public final TextView txtDeleteTitleInfo5;

  @NonNull
  public final TextView txtDeleteTitleInfo6;

  /**
   * Private, so instances come only from bind, and only after every argument has been found
   * non-null.
   */
  private FragmentDeleteAccountBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton cancelButton, @NonNull TextView deleteButton,
      @NonNull ImageView ivDeleteAttention, @NonNull TextView txtDeleteTitleInfo1,
      @NonNull TextView txtDeleteTitleInfo2, @NonNull TextView txtDeleteTitleInfo3,
      @NonNull TextView txtDeleteTitleInfo4, @NonNull TextView txtDeleteTitleInfo5,
      @NonNull TextView txtDeleteTitleInfo6) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.deleteButton = deleteButton;
    this.ivDeleteAttention = ivDeleteAttention;
    this.txtDeleteTitleInfo1 = txtDeleteTitleInfo1;
    this.txtDeleteTitleInfo2 = txtDeleteTitleInfo2;
    this.txtDeleteTitleInfo3 = txtDeleteTitleInfo3;
    this.txtDeleteTitleInfo4 = txtDeleteTitleInfo4;
    this.txtDeleteTitleInfo5 = txtDeleteTitleInfo5;
    this.txtDeleteTitleInfo6 = txtDeleteTitleInfo6;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to NestedScrollView, so callers get the
   * concrete root without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * A null parent means the root gets no layout params from a container and stays detached; the
   * caller must add getRoot to a view hierarchy itself.
   */
  @NonNull
  public static FragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout root rather than the parent, while
    // the parent, if given, still supplies layout params. Attaching is done by addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_delete_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeleteAccountBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    // The labelled block is not a loop: a break jumps straight past the return to the error path
    // below.
    missingId: {
      id = R.id.cancel_button;
      // findChildViewById searches the descendants of rootView, and its result type is inferred
      // from the variable, so a view of another class under this id fails with ClassCastException
      // at this assignment.
      MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.delete_button;
      TextView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.iv_delete_attention;
      ImageView ivDeleteAttention = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteAttention == null) {
        break missingId;
      }

      id = R.id.txt_delete_title_info_1;
      TextView txtDeleteTitleInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (txtDeleteTitleInfo1 == null) {
        break missingId;
      }

      id = R.id.txt_delete_title_info_2;
      TextView txtDeleteTitleInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (txtDeleteTitleInfo2 == null) {
        break missingId;
      }

      id = R.id.txt_delete_title_info_3;
      TextView txtDeleteTitleInfo3 = ViewBindings.findChildViewById(rootView, id);
      if (txtDeleteTitleInfo3 == null) {
        break missingId;
      }

      id = R.id.txt_delete_title_info_4;
      TextView txtDeleteTitleInfo4 = ViewBindings.findChildViewById(rootView, id);
      if (txtDeleteTitleInfo4 == null) {
        break missingId;
      }

      id = R.id.txt_delete_title_info_5;
      TextView txtDeleteTitleInfo5 = ViewBindings.findChildViewById(rootView, id);
      if (txtDeleteTitleInfo5 == null) {
        break missingId;
      }

      id = R.id.txt_delete_title_info_6;
      TextView txtDeleteTitleInfo6 = ViewBindings.findChildViewById(rootView, id);
      if (txtDeleteTitleInfo6 == null) {
        break missingId;
      }

      // The root is never looked up by id, only cast, so a layout whose root is not a
      // NestedScrollView throws ClassCastException here even when all nine children exist.
      return new FragmentDeleteAccountBinding((NestedScrollView) rootView, cancelButton,
          deleteButton, ivDeleteAttention, txtDeleteTitleInfo1, txtDeleteTitleInfo2,
          txtDeleteTitleInfo3, txtDeleteTitleInfo4, txtDeleteTitleInfo5, txtDeleteTitleInfo6);
    }
    // Example: if cancel_button is found but delete_button is not, id still holds
    // R.id.delete_button, getResourceName turns it into a name of the form
    // package:id/delete_button, and that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
