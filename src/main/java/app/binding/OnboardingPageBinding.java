/*
 * Binds an inflated page layout to typed fields: a ScrollView root, an ImageView, four TextViews
 * and three nested StepItemBinding objects. inflate builds the view tree from a layout resource
 * and hands it to bind. bind looks up each required child by id and stops at the first one it
 * cannot find; otherwise it builds the binding. A missing child surfaces as a NullPointerException
 * that names the resource, so the layout and this class must change together.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardatec.dortavio.R;

public final class OnboardingPageBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView ivPageIcon;

  /**
   * The three step fields hold bindings rather than views; each is built by StepItemBinding.bind
   * from a child view found by id.
   */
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

  @NonNull
  public static OnboardingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create suitable layout params, while false makes inflate
    // return the new root rather than parent; addView then does the attaching.
    View root = inflater.inflate(R.layout.onboarding_page, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingPageBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so after a break id names the first view not
    // found; ids after it are not checked.
    missingId: {
      id = R.id.ivPageIcon;
      // findChildViewById searches below rootView, so these ids must be on descendants, not on the
      // root itself.
      ImageView ivPageIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPageIcon == null) {
        break missingId;
      }

      id = R.id.step1;
      View step1 = ViewBindings.findChildViewById(rootView, id);
      if (step1 == null) {
        break missingId;
      }
      // Bound at once, so any exception from StepItemBinding.bind escapes before step2 and the
      // later ids are looked up.
      StepItemBinding binding_step1 = StepItemBinding.bind(step1);

      id = R.id.step2;
      View step2 = ViewBindings.findChildViewById(rootView, id);
      if (step2 == null) {
        break missingId;
      }
      StepItemBinding binding_step2 = StepItemBinding.bind(step2);

      id = R.id.step3;
      View step3 = ViewBindings.findChildViewById(rootView, id);
      if (step3 == null) {
        break missingId;
      }
      StepItemBinding binding_step3 = StepItemBinding.bind(step3);

      id = R.id.tvPageCounter;
      TextView tvPageCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvPageCounter == null) {
        break missingId;
      }

      id = R.id.tvPageSubtitle;
      TextView tvPageSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPageSubtitle == null) {
        break missingId;
      }

      id = R.id.tvPageTitle;
      TextView tvPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPageTitle == null) {
        break missingId;
      }

      id = R.id.tvStoreLink;
      TextView tvStoreLink = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreLink == null) {
        break missingId;
      }

      // The cast needs rootView to be a ScrollView; any other root type throws ClassCastException
      // here, after all lookups have succeeded.
      return new OnboardingPageBinding((ScrollView) rootView, ivPageIcon, binding_step1,
          binding_step2, binding_step3, tvPageCounter, tvPageSubtitle, tvPageTitle, tvStoreLink);
    }
    // Reached only through a break; getResourceName turns the stored integer id into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
