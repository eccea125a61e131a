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

/**
 * Holds final references to the views of the hotspot setup screen, so callers skip repeated ID
 * lookups. Each field is set once in the constructor, so one binding stays tied to one inflated
 * view tree.
 */
public final class HotspotSetupBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final MaterialButton btnSetupHotspot;

  @NonNull
  public final ImageView imgDeleteHotspot;

  @NonNull
  public final ImageView imgHotspotStrength;

  @NonNull
  public final ConstraintLayout layoutDetails;

  @NonNull
  public final LinearLayout notConfiguredLayout;

  @NonNull
  public final RecyclerView recycleStatus;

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

  public HotspotSetupBinding(@NonNull ScrollView rootView, @NonNull LinearLayout bottomLayout,
      @NonNull MaterialButton btnSetupHotspot, @NonNull ImageView imgDeleteHotspot,
      @NonNull ImageView imgHotspotStrength, @NonNull ConstraintLayout layoutDetails,
      @NonNull LinearLayout notConfiguredLayout, @NonNull RecyclerView recycleStatus,
      @NonNull MaterialTextView txtHotspotName, @NonNull TextView txtHotspotProblems,
      @NonNull MaterialTextView txtNoSetup, @NonNull MaterialTextView txtTitle,
      @NonNull FrameLayout wifiDetailsAndNotConfiguredLayout,
      @NonNull ConstraintLayout wifiDetailsLayout) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btnSetupHotspot = btnSetupHotspot;
    this.imgDeleteHotspot = imgDeleteHotspot;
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
  public View getRoot() {
    // Returns the ScrollView root. Attach or display this view, not any of the child fields.
    return rootView;
  }
}
