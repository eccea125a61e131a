/*
 * Wraps a ConstraintLayout root with two MaterialButtons, a TextView, a ProgressBar and a
 * RecyclerView. Each is stored in a final field set once by the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class HotspotConnectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonConnect;

  @NonNull
  public final MaterialButton buttonRetry;

  @NonNull
  public final TextView buttonSkip;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvHotspot;

  /**
   * buttonConnect and buttonRetry are both MaterialButtons, so passing them in swapped order
   * compiles; keep to the parameter order.
   */
  public HotspotConnectBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonConnect, @NonNull MaterialButton buttonRetry,
      @NonNull TextView buttonSkip, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvHotspot) {
    this.rootView = rootView;
    this.buttonConnect = buttonConnect;
    this.buttonRetry = buttonRetry;
    this.buttonSkip = buttonSkip;
    this.progressBar = progressBar;
    this.rvHotspot = rvHotspot;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the same root instance each time, since the field is never reassigned after
    // construction.
    return rootView;
  }
}
