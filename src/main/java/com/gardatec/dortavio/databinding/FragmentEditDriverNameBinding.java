/*
 * Gives typed access to the fragment_edit_driver_name layout: a ConstraintLayout root with a save
 * button, a TextInputLayout and its TextInputEditText. The children are looked up by the same id
 * names that FragmentEditDeviceNameBinding uses, but each lookup is scoped to this root, so the
 * two layouts do not interfere. inflate feeds the new tree to bind, which builds the binding only
 * when every child is present.
 */
package com.gardatec.dortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardatec.dortavio.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentEditDriverNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSave;

  /**
   * Both the text input container and the field inside it are held, so errors or hints can be set
   * on one while text is read from the other.
   */
  @NonNull
  public final TextInputLayout nameContainer;

  @NonNull
  public final TextInputEditText nameInput;

  private FragmentEditDriverNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSave, @NonNull TextInputLayout nameContainer,
      @NonNull TextInputEditText nameInput) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.nameContainer = nameContainer;
    this.nameInput = nameInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditDriverNameBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditDriverNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView separately returns the root rather than the parent;
    // attachToParent true without a parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_edit_driver_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditDriverNameBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Each id is assigned before its lookup, so it names the view that failed at the moment of a
      // break.
      id = R.id.btn_save;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.name_container;
      TextInputLayout nameContainer = ViewBindings.findChildViewById(rootView, id);
      if (nameContainer == null) {
        break missingId;
      }

      id = R.id.name_input;
      TextInputEditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      // The ConstraintLayout cast is the only check on the root; any other root type throws
      // ClassCastException here.
      return new FragmentEditDriverNameBinding((ConstraintLayout) rootView, btnSave, nameContainer,
          nameInput);
    }
    // Example: if only name_input is absent, the first two lookups pass and the message ends with
    // the resource name for name_input. No partial binding is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
