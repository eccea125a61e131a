/*
 * Holds typed references to the views of a vehicle form under a ConstraintLayout root: five
 * TextInputLayout containers, five TextInputEditText fields and one add button. There is no
 * inflate or bind method, so whatever creates it must find the views itself and pass them to the
 * constructor.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class AddVehicleBinding2 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputLayout aliasInputContainer;

  @NonNull
  public final MaterialButton btnAddVehicle;

  @NonNull
  public final TextInputLayout colorInputContainer;

  @NonNull
  public final TextInputEditText editAlias;

  @NonNull
  public final TextInputEditText editColor;

  @NonNull
  public final TextInputEditText editVehiMake;

  @NonNull
  public final TextInputEditText editVehiModel;

  @NonNull
  public final TextInputEditText editYear;

  @NonNull
  public final TextInputLayout makeInputContainer;

  @NonNull
  public final TextInputLayout modelInputContainer;

  @NonNull
  public final TextInputLayout yearInputContainer;

  /**
   * Arguments follow the alphabetical order of the field names. Five parameters are
   * TextInputEditText and five are TextInputLayout, so passing two of a kind in the wrong slot
   * compiles. That mistake only shows up when the wrong field is read, for example with the
   * adjacent editVehiMake and editVehiModel.
   */
  public AddVehicleBinding2(@NonNull ConstraintLayout rootView,
      @NonNull TextInputLayout aliasInputContainer, @NonNull MaterialButton btnAddVehicle,
      @NonNull TextInputLayout colorInputContainer, @NonNull TextInputEditText editAlias,
      @NonNull TextInputEditText editColor, @NonNull TextInputEditText editVehiMake,
      @NonNull TextInputEditText editVehiModel, @NonNull TextInputEditText editYear,
      @NonNull TextInputLayout makeInputContainer, @NonNull TextInputLayout modelInputContainer,
      @NonNull TextInputLayout yearInputContainer) {
    // @NonNull is only an annotation, and nothing here checks the arguments, so a null would be
    // stored as is.
    this.rootView = rootView;
    this.aliasInputContainer = aliasInputContainer;
    this.btnAddVehicle = btnAddVehicle;
    this.colorInputContainer = colorInputContainer;
    this.editAlias = editAlias;
    this.editColor = editColor;
    this.editVehiMake = editVehiMake;
    this.editVehiModel = editVehiModel;
    this.editYear = editYear;
    this.makeInputContainer = makeInputContainer;
    this.modelInputContainer = modelInputContainer;
    this.yearInputContainer = yearInputContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
