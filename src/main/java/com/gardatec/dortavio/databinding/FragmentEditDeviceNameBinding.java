/*
 * Gives typed access to the fragment_edit_device_name layout: a ConstraintLayout root holding a
 * save button, a TextInputLayout container and a TextInputEditText field. inflate builds the tree
 * and bind resolves the three children by id. The binding is constructed only when all three are
 * present. Otherwise bind throws a NullPointerException carrying the missing id's resource name.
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

public final class FragmentEditDeviceNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSave;

  /**
   * The container and the edit text are bound as separate fields, each found directly under the
   * root, so either can be reached without going through the other.
   */
  @NonNull
  public final TextInputLayout nameContainer;

  @NonNull
  public final TextInputEditText nameInput;

  private FragmentEditDeviceNameBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentEditDeviceNameBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditDeviceNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by addView only on request, so a null parent
    // together with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_edit_device_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditDeviceNameBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // The order of these three lookups decides which id is reported when more than one is
      // missing: btn_save is checked first, name_input last.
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

      // Casts the root to ConstraintLayout, so calling bind on a tree with another root type
      // throws ClassCastException after all children were found.
      return new FragmentEditDeviceNameBinding((ConstraintLayout) rootView, btnSave, nameContainer,
          nameInput);
    }
    // Example: a tree with btn_save but no name_container breaks on the second lookup, so the
    // message ends with the resource name for name_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
