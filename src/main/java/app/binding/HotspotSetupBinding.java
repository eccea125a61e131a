/*
 * Inflates and binds a hotspot setup screen. Its scroll-view root contains a details area with a
 * name, a strength image, a delete image, a status list and a problems text, plus a not-configured
 * area, a title and a bottom section with a setup button. inflate produces the view tree and
 * passes it to bind, which resolves thirteen children by id before building the binding. The
 * fields keep those same views for the life of the binding, and nothing here shows or hides them.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.gardatec.dortavio.R;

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

public final class HotspotSetupBinding implements ViewBinding {
  /**
   * A ScrollView can hold only one direct child, so the views below are nested inside that child;
   * bind casts the root to this type.
   */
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

  /**
   * A RecyclerView shows no items until an adapter is set on it.
   */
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

  /**
   * Stores fourteen views in the order given, root first. Several neighbouring arguments share a
   * type, such as the three MaterialTextViews, so a swap would compile without complaint and wire
   * the wrong fields.
   */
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
    return rootView;
  }

  @NonNull
  public static HotspotSetupBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent, so the root is created without container layout
    // parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotspotSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root itself. If it were true,
    // inflate would return parent instead, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.hotspot_setup, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotspotSetupBinding bind(@NonNull View rootView) {
    int id;
    // Thirteen lookups follow. Each one sets id first, so that when a lookup returns null the
    // break leaves the failing id behind for the error message.
    missingId: {
      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btn_setup_hotspot;
      MaterialButton btnSetupHotspot = ViewBindings.findChildViewById(rootView, id);
      if (btnSetupHotspot == null) {
        break missingId;
      }

      id = R.id.img_delete_hotspot;
      ImageView imgDeleteHotspot = ViewBindings.findChildViewById(rootView, id);
      if (imgDeleteHotspot == null) {
        break missingId;
      }

      id = R.id.img_hotspot_strength;
      ImageView imgHotspotStrength = ViewBindings.findChildViewById(rootView, id);
      if (imgHotspotStrength == null) {
        break missingId;
      }

      id = R.id.layout_details;
      ConstraintLayout layoutDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetails == null) {
        break missingId;
      }

      id = R.id.not_configured_layout;
      LinearLayout notConfiguredLayout = ViewBindings.findChildViewById(rootView, id);
      if (notConfiguredLayout == null) {
        break missingId;
      }

      // A missing status list, for example, stops the scan here and the error names
      // recycle_status; the six later lookups are never attempted.
      id = R.id.recycle_status;
      RecyclerView recycleStatus = ViewBindings.findChildViewById(rootView, id);
      if (recycleStatus == null) {
        break missingId;
      }

      id = R.id.txt_hotspot_name;
      MaterialTextView txtHotspotName = ViewBindings.findChildViewById(rootView, id);
      if (txtHotspotName == null) {
        break missingId;
      }

      id = R.id.txt_hotspot_problems;
      TextView txtHotspotProblems = ViewBindings.findChildViewById(rootView, id);
      if (txtHotspotProblems == null) {
        break missingId;
      }

      id = R.id.txt_no_setup;
      MaterialTextView txtNoSetup = ViewBindings.findChildViewById(rootView, id);
      if (txtNoSetup == null) {
        break missingId;
      }

      id = R.id.txt_title;
      MaterialTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.wifi_details_and_not_configured_layout;
      FrameLayout wifiDetailsAndNotConfiguredLayout = ViewBindings.findChildViewById(rootView, id);
      if (wifiDetailsAndNotConfiguredLayout == null) {
        break missingId;
      }

      id = R.id.wifi_details_layout;
      ConstraintLayout wifiDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (wifiDetailsLayout == null) {
        break missingId;
      }

      // Arguments follow the constructor's order; the ScrollView cast fails with
      // ClassCastException if the layout root is another type.
      return new HotspotSetupBinding((ScrollView) rootView, bottomLayout, btnSetupHotspot, imgDeleteHotspot, imgHotspotStrength, layoutDetails, notConfiguredLayout, recycleStatus, txtHotspotName, txtHotspotProblems, txtNoSetup, txtTitle, wifiDetailsAndNotConfiguredLayout, wifiDetailsLayout);
    }
    // Runs only after a break and produces a message such as "Missing required view with ID:
    // <package>:id/txt_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
