package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Holds typed references to a ConstraintLayout recommendations screen. It covers a top bar with a
 * divider View and an ImageView, a title, a RecyclerView, a FrameLayout named progressBar, and a
 * bottom ConstraintLayout with two MaterialButtons and text views. Construction is the only way
 * in, and no ids are checked here.
 */
public final class RecommendationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomButtonsContainer;

  @NonNull
  public final TextView buttonClose;

  @NonNull
  public final MaterialButton buttonGoToDevices;

  @NonNull
  public final TextView buttonOpenDevicesStore;

  @NonNull
  public final MaterialButton buttonSelectPremiumPlan;

  @NonNull
  public final ImageView imageClose;

  /**
   * progressBar is a FrameLayout, not a ProgressBar, so ProgressBar methods such as setProgress
   * are not available on it.
   */
  @NonNull
  public final FrameLayout progressBar;

  @NonNull
  public final RecyclerView rvRecommendations;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final View topLine;

  /**
   * Arguments follow alphabetical field order. bottomButtonsContainer and topBar are both
   * ConstraintLayout, and buttonClose, buttonOpenDevicesStore and title are all TextView, so swaps
   * within either group compile.
   */
  public RecommendationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomButtonsContainer, @NonNull TextView buttonClose,
      @NonNull MaterialButton buttonGoToDevices, @NonNull TextView buttonOpenDevicesStore,
      @NonNull MaterialButton buttonSelectPremiumPlan, @NonNull ImageView imageClose,
      @NonNull FrameLayout progressBar, @NonNull RecyclerView rvRecommendations,
      @NonNull TextView title, @NonNull ConstraintLayout topBar, @NonNull View topLine) {
    this.rootView = rootView;
    this.bottomButtonsContainer = bottomButtonsContainer;
    this.buttonClose = buttonClose;
    this.buttonGoToDevices = buttonGoToDevices;
    this.buttonOpenDevicesStore = buttonOpenDevicesStore;
    this.buttonSelectPremiumPlan = buttonSelectPremiumPlan;
    this.imageClose = imageClose;
    this.progressBar = progressBar;
    this.rvRecommendations = rvRecommendations;
    this.title = title;
    this.topBar = topBar;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
