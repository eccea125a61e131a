/*
 * Holds direct references to the views of a vehicle entry form, so callers can read and change
 * them without looking each one up again. The constructor stores each view it receives in a final
 * field, and getRoot returns the ConstraintLayout that contains them all; that root is what a
 * caller attaches to a window or parent. No lookup or checking happens here, so whatever creates
 * the object must pass views from the same inflated tree, as the NonNull annotations expect. Each
 * text entry comes as a TextInputLayout container paired with a TextInputEditText, so hints and
 * errors go on the container and text is read from the edit field.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class AddVehicleBinding implements ViewBinding {
  /**
   * Kept private, so outside code reaches the root only through getRoot, which exposes it as a
   * plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputLayout aliasInputContainer;

  @NonNull
  public final MaterialButton btnAddVehicle;

  @NonNull
  public final ImageView buttonBack;

  @NonNull
  public final ImageView buttonClose;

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
  public final View line;

  @NonNull
  public final TextInputLayout makeInputContainer;

  @NonNull
  public final TextInputLayout modelInputContainer;

  @NonNull
  public final FrameLayout progressBarLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout yearAndColor;

  @NonNull
  public final TextInputLayout yearInputContainer;

  /**
   * Arguments map one-to-one onto the fields of the same name. Several share a type (five
   * TextInputLayouts, five TextInputEditTexts, two ImageViews), so swapping two at the call site
   * would still compile and silently bind the wrong widget.
   */
  public AddVehicleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputLayout aliasInputContainer, @NonNull MaterialButton btnAddVehicle,
      @NonNull ImageView buttonBack, @NonNull ImageView buttonClose,
      @NonNull TextInputLayout colorInputContainer, @NonNull TextInputEditText editAlias,
      @NonNull TextInputEditText editColor, @NonNull TextInputEditText editVehiMake,
      @NonNull TextInputEditText editVehiModel, @NonNull TextInputEditText editYear,
      @NonNull View line, @NonNull TextInputLayout makeInputContainer,
      @NonNull TextInputLayout modelInputContainer, @NonNull FrameLayout progressBarLayout,
      @NonNull TextView title, @NonNull LinearLayout yearAndColor,
      @NonNull TextInputLayout yearInputContainer) {
    this.rootView = rootView;
    this.aliasInputContainer = aliasInputContainer;
    this.btnAddVehicle = btnAddVehicle;
    this.buttonBack = buttonBack;
    this.buttonClose = buttonClose;
    this.colorInputContainer = colorInputContainer;
    this.editAlias = editAlias;
    this.editColor = editColor;
    this.editVehiMake = editVehiMake;
    this.editVehiModel = editVehiModel;
    this.editYear = editYear;
    this.line = line;
    this.makeInputContainer = makeInputContainer;
    this.modelInputContainer = modelInputContainer;
    this.progressBarLayout = progressBarLayout;
    this.title = title;
    this.yearAndColor = yearAndColor;
    this.yearInputContainer = yearInputContainer;
  }

  /**
   * Returns the same object held in rootView, typed as View to meet the ViewBinding interface.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
