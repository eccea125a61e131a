/*
 * Holds the views of an SD card status panel: status and space texts, a free-size container, a
 * capacity block, a block for a bad card with its text, a format button and a hotspot option
 * button. The caller supplies every view, and this class only keeps them and exposes the
 * relative-layout root.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class SdcardStatusBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linearSdcardBad;

  @NonNull
  public final LinearLayout linearSdcardCapacity;

  @NonNull
  public final MaterialButton sdcardFormate;

  @NonNull
  public final TextView txtSdcardBad;

  @NonNull
  public final TextView txtSpaceStatus;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final LinearLayout viewFreeSize;

  /**
   * Declared as a plain Button, while the format button is a MaterialButton; both take click
   * listeners the same way.
   */
  @NonNull
  public final Button wifiOptionHotspot;

  /**
   * Nine views are stored as given. Arguments of the same type (three LinearLayouts and three
   * TextViews) can be swapped without a compile error, so their order matters.
   */
  public SdcardStatusBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linearSdcardBad, @NonNull LinearLayout linearSdcardCapacity,
      @NonNull MaterialButton sdcardFormate, @NonNull TextView txtSdcardBad,
      @NonNull TextView txtSpaceStatus, @NonNull TextView txtStatus,
      @NonNull LinearLayout viewFreeSize, @NonNull Button wifiOptionHotspot) {
    this.rootView = rootView;
    this.linearSdcardBad = linearSdcardBad;
    this.linearSdcardCapacity = linearSdcardCapacity;
    this.sdcardFormate = sdcardFormate;
    this.txtSdcardBad = txtSdcardBad;
    this.txtSpaceStatus = txtSpaceStatus;
    this.txtStatus = txtStatus;
    this.viewFreeSize = viewFreeSize;
    this.wifiOptionHotspot = wifiOptionHotspot;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
