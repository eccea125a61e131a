package app.binding;

import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * One onboarding page with a ScrollView root. step1 to step3 are nested bindings, each holding its
 * own StepItemBinding views, not plain views.
 */
public final class OnboardingPageBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView ivPageIcon;

  @NonNull
  public final StepItemBinding step1;

  @NonNull
  public final StepItemBinding step2;

  @NonNull
  public final StepItemBinding step3;

  @NonNull
  public final TextView tvPageCounter;

  @NonNull
  public final TextView tvPageSubtitle;

  @NonNull
  public final TextView tvPageTitle;

  @NonNull
  public final TextView tvStoreLink;

  /**
   * The three step bindings must come from this page's hierarchy. A binding from another page
   * would update views this root does not show.
   */
  public OnboardingPageBinding(@NonNull ScrollView rootView, @NonNull ImageView ivPageIcon,
      @NonNull StepItemBinding step1, @NonNull StepItemBinding step2, @NonNull StepItemBinding step3,
      @NonNull TextView tvPageCounter, @NonNull TextView tvPageSubtitle,
      @NonNull TextView tvPageTitle, @NonNull TextView tvStoreLink) {
    this.rootView = rootView;
    this.ivPageIcon = ivPageIcon;
    this.step1 = step1;
    this.step2 = step2;
    this.step3 = step3;
    this.tvPageCounter = tvPageCounter;
    this.tvPageSubtitle = tvPageSubtitle;
    this.tvPageTitle = tvPageTitle;
    this.tvStoreLink = tvStoreLink;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }
}
