/*
 * Binds the fragment_full_emergency_info layout, whose root is a NestedScrollView holding three
 * sections. Instead of exposing raw views, bind finds each section's root by ID and hands it to
 * that section's own binding class, so the result is a tree of bindings. The inflate path and
 * missing-ID reporting follow the same labeled-block pattern as the other bindings in this
 * package.
 */
package dortavio.feature.emergency.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dortavio.feature.emergency.R;

public final class FragmentFullEmergencyInfoBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * A nested binding rather than a View; the section's individual views are reached through this
   * object's own fields.
   */
  @NonNull
  public final InfoEmergencyContactBinding contactInfo;

  @NonNull
  public final InfoEmergencyInsuranceBinding insuranceInfo;

  @NonNull
  public final InfoEmergencyMyInfoBinding myInfo;

  private FragmentFullEmergencyInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull InfoEmergencyContactBinding contactInfo,
      @NonNull InfoEmergencyInsuranceBinding insuranceInfo,
      @NonNull InfoEmergencyMyInfoBinding myInfo) {
    this.rootView = rootView;
    this.contactInfo = contactInfo;
    this.insuranceInfo = insuranceInfo;
    this.myInfo = myInfo;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFullEmergencyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFullEmergencyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the layout's root and not the parent; passing
    // attachToParent as true requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.fragment_full_emergency_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFullEmergencyInfoBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with id set to that view's id.
    int id;
    missingId: {
      id = R.id.contact_info;
      View contactInfo = ViewBindings.findChildViewById(rootView, id);
      if (contactInfo == null) {
        break missingId;
      }
      // The section is bound right after it is found, so any exception thrown by
      // InfoEmergencyContactBinding.bind propagates from here before insurance_info is even looked
      // up.
      InfoEmergencyContactBinding binding_contactInfo = InfoEmergencyContactBinding.bind(contactInfo);

      id = R.id.insurance_info;
      View insuranceInfo = ViewBindings.findChildViewById(rootView, id);
      if (insuranceInfo == null) {
        break missingId;
      }
      InfoEmergencyInsuranceBinding binding_insuranceInfo = InfoEmergencyInsuranceBinding.bind(insuranceInfo);

      // Checked last, so if both insurance_info and my_info are absent, only insurance_info is
      // reported.
      id = R.id.my_info;
      View myInfo = ViewBindings.findChildViewById(rootView, id);
      if (myInfo == null) {
        break missingId;
      }
      InfoEmergencyMyInfoBinding binding_myInfo = InfoEmergencyMyInfoBinding.bind(myInfo);

      // The root is cast only after all three sections bind, so a root of another class fails here
      // with ClassCastException, after every lookup has run.
      return new FragmentFullEmergencyInfoBinding((NestedScrollView) rootView,
          binding_contactInfo, binding_insuranceInfo, binding_myInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
