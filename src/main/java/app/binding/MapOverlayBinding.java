/*
 * Binds a map screen layout whose FrameLayout root holds a main container, a map container, a
 * progress layout and an included pip alert layout. bind finds each child by ID. For the included
 * layout, it delegates to PipAlertOverlayBinding.bind, so the nested views are exposed through
 * their own binding object.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardatec.dortavio.R;

public final class MapOverlayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout mainContainer;

  @NonNull
  public final FrameLayout mapContainer;

  /**
   * Holds a nested binding rather than a View, so callers reach the included layout's children
   * through this object's fields.
   */
  @NonNull
  public final PipAlertOverlayBinding pipAlertOverlayInclude;

  @NonNull
  public final FrameLayout progressBarLayout;

  public MapOverlayBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout mainContainer,
      @NonNull FrameLayout mapContainer, @NonNull PipAlertOverlayBinding pipAlertOverlayInclude,
      @NonNull FrameLayout progressBarLayout) {
    this.rootView = rootView;
    this.mainContainer = mainContainer;
    this.mapContainer = mapContainer;
    this.pipAlertOverlayInclude = pipAlertOverlayInclude;
    this.progressBarLayout = progressBarLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MapOverlayBinding bind(@NonNull View rootView) {
    int id;
    // Uses the same labelled-block pattern: id is updated before every lookup, so the exception
    // after the block can name the first missing view.
    missingId: {
      id = R.id.main_container;
      FrameLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.map_container;
      FrameLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.pip_alert_overlay_include;
      View pipAlertOverlayInclude = ViewBindings.findChildViewById(rootView, id);
      if (pipAlertOverlayInclude == null) {
        break missingId;
      }
      // Runs before progress_bar_layout is looked up. Any exception thrown by the nested bind
      // therefore propagates from here, and the later lookup is not reached.
      PipAlertOverlayBinding binding_pipAlertOverlayInclude = PipAlertOverlayBinding.bind(pipAlertOverlayInclude);

      id = R.id.progress_bar_layout;
      FrameLayout progressBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLayout == null) {
        break missingId;
      }

      return new MapOverlayBinding((FrameLayout) rootView, mainContainer, mapContainer,
          binding_pipAlertOverlayInclude, progressBarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
