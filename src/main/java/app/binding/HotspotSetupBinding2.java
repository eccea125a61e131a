/*
 * Holds the views of a hotspot setup screen whose root is a ScrollView. They include a title, the
 * hotspot name and strength image, a status RecyclerView, setup and continue buttons, and layouts
 * for the details and not-configured states. All fields are set once from constructor arguments
 * and never change, and getRoot returns the ScrollView.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class HotspotSetupBinding2 implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final MaterialButton btnSetupHotspot;

  @NonNull
  public final ImageView imgHotspotStrength;

  /**
   * layoutDetails and wifiDetailsLayout are two distinct ConstraintLayout fields. Nothing in this
   * class relates them, so each must be addressed by its own name.
   */
  @NonNull
  public final ConstraintLayout layoutDetails;

  @NonNull
  public final LinearLayout notConfiguredLayout;

  @NonNull
  public final RecyclerView recycleStatus;

  /**
   * txtHotspotName, txtNoSetup and txtTitle are MaterialTextView, while txtHotspotProblems is a
   * plain TextView.
   */
  @NonNull
  public final MaterialTextView txtHotspotName;

  @NonNull
  public final TextView txtHotspotProblems;

  @NonNull
  public final MaterialTextView txtNoSetup;

  @NonNull
  public final MaterialTextView txtTitle;

  @NonNull
  public final FrameLayout wifiDetailsAndNotConfiguredLayout;

  @NonNull
  public final ConstraintLayout wifiDetailsLayout;

  /**
   * Takes fourteen arguments and stores them with no checks.
   */
  public HotspotSetupBinding2(@NonNull ScrollView rootView,
      @NonNull LinearLayout bottomLayout, @NonNull MaterialButton btnContinue,
      @NonNull MaterialButton btnSetupHotspot, @NonNull ImageView imgHotspotStrength,
      @NonNull ConstraintLayout layoutDetails,
      @NonNull LinearLayout notConfiguredLayout,
      @NonNull RecyclerView recycleStatus,
      @NonNull MaterialTextView txtHotspotName, @NonNull TextView txtHotspotProblems,
      @NonNull MaterialTextView txtNoSetup, @NonNull MaterialTextView txtTitle,
      @NonNull FrameLayout wifiDetailsAndNotConfiguredLayout, @NonNull ConstraintLayout wifiDetailsLayout) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btnContinue = btnContinue;
    this.btnSetupHotspot = btnSetupHotspot;
    this.imgHotspotStrength = imgHotspotStrength;
    this.layoutDetails = layoutDetails;
    this.notConfiguredLayout = notConfiguredLayout;
    this.recycleStatus = recycleStatus;
    this.txtHotspotName = txtHotspotName;
    this.txtHotspotProblems = txtHotspotProblems;
    this.txtNoSetup = txtNoSetup;
    this.txtTitle = txtTitle;
    this.wifiDetailsAndNotConfiguredLayout = wifiDetailsAndNotConfiguredLayout;
    this.wifiDetailsLayout = wifiDetailsLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
