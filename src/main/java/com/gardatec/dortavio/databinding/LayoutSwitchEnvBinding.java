/*
 * Binds layout_switch_env, a ConstraintLayout holding a title, a RecyclerView and cancel and OK
 * buttons. The inflate overloads create the tree and pass it to bind, which finds each of the four
 * children by id in turn and throws naming the first one missing. The buttons differ in type:
 * cancelButton is a plain Button and okButton a MaterialButton, and each lookup casts to its
 * field's type.
 */
package com.gardatec.dortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardatec.dortavio.R;
import com.google.android.material.button.MaterialButton;

public final class LayoutSwitchEnvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final MaterialButton okButton;

  @NonNull
  public final RecyclerView recycleViewEnvSetting;

  @NonNull
  public final TextView title;

  private LayoutSwitchEnvBinding(@NonNull ConstraintLayout rootView, @NonNull Button cancelButton,
      @NonNull MaterialButton okButton, @NonNull RecyclerView recycleViewEnvSetting,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.okButton = okButton;
    this.recycleViewEnvSetting = recycleViewEnvSetting;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSwitchEnvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSwitchEnvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; parent, when given, only supplies layout parameters at this step, and
    // attaching is done below.
    View root = inflater.inflate(R.layout.layout_switch_env, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSwitchEnvBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run cancelButton, okButton, recycleViewEnvSetting, title; the first one that
      // returns null decides the exception message.
      id = R.id.cancelButton;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.okButton;
      // If the view with id okButton is not a MaterialButton, the assignment throws
      // ClassCastException instead of taking the missing-view path.
      MaterialButton okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.recycleViewEnvSetting;
      RecyclerView recycleViewEnvSetting = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewEnvSetting == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed, so every public field is non-null in a
      // returned binding.
      return new LayoutSwitchEnvBinding((ConstraintLayout) rootView, cancelButton, okButton,
          recycleViewEnvSetting, title);
    }
    // getResourceName is called only on the failure path, so a successful bind does no resource
    // name lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
