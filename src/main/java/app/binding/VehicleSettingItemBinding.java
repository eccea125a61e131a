/*
 * Binds a setting row layout: a constraint-layout root holding a right arrow image, a picture
 * image, a title and a description. The static bind is the entry point, and
 * AppSettingSwitchBinding calls it for its nested block, so the same failure rules apply there
 * too. It looks up four children by id and throws on the first one that is absent.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardatec.dortavio.R;

public final class VehicleSettingItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowRight;

  /**
   * Holds the root itself, not a child, so this field and the private root field are the same
   * object.
   */
  @NonNull
  public final ConstraintLayout itemVehicleContLayt;

  @NonNull
  public final ImageView itemVehiclePicIv;

  @NonNull
  public final TextView textSettingDesc;

  @NonNull
  public final TextView textSettingTitle;

  public VehicleSettingItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowRight, @NonNull ConstraintLayout itemVehicleContLayt,
      @NonNull ImageView itemVehiclePicIv, @NonNull TextView textSettingDesc,
      @NonNull TextView textSettingTitle) {
    this.rootView = rootView;
    this.arrowRight = arrowRight;
    this.itemVehicleContLayt = itemVehicleContLayt;
    this.itemVehiclePicIv = itemVehiclePicIv;
    this.textSettingDesc = textSettingDesc;
    this.textSettingTitle = textSettingTitle;
  }

  public final ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleSettingItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.arrow_right;
      ImageView arrowRight = ViewBindings.findChildViewById(rootView, id);
      if (arrowRight == null) {
        break missingId;
      }

      // Taken from the root instead of from a lookup, so no id check is made for it; the cast is
      // its only check.
      ConstraintLayout itemVehicleContLayt = (ConstraintLayout) rootView;

      // If this image is absent, the error names item_vehicle_pic_iv. The cast above never changes
      // id, so it can never be the one reported.
      id = R.id.item_vehicle_pic_iv;
      ImageView itemVehiclePicIv = ViewBindings.findChildViewById(rootView, id);
      if (itemVehiclePicIv == null) {
        break missingId;
      }

      id = R.id.text_setting_desc;
      TextView textSettingDesc = ViewBindings.findChildViewById(rootView, id);
      if (textSettingDesc == null) {
        break missingId;
      }

      id = R.id.text_setting_title;
      TextView textSettingTitle = ViewBindings.findChildViewById(rootView, id);
      if (textSettingTitle == null) {
        break missingId;
      }

      // The root is passed twice: once as the root and once as itemVehicleContLayt.
      return new VehicleSettingItemBinding((ConstraintLayout) rootView, arrowRight,
          itemVehicleContLayt, itemVehiclePicIv, textSettingDesc, textSettingTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
