/*
 * Holds the fourteen child views of fragment_gallery_container under a ConstraintLayout root. They
 * include a ViewPager2, a TabLayout, two ConstraintLayout Groups, two LinearLayouts and six
 * TextViews. The static inflate methods build the tree and hand it to bind. bind resolves each id
 * in field order and either constructs the binding with all views or throws a NullPointerException
 * for the first missing id.
 */
package dortavio.feature.gallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import dortavio.feature.gallery.R;

public final class FragmentGalleryContainerBinding implements ViewBinding {
  /**
   * ConstraintLayout root, which the Groups below rely on as their parent layout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout aaWarning;

  @NonNull
  public final MaterialButton buttonAction;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references; which views those
   * are is set in the layout, not here.
   */
  @NonNull
  public final Group contentGroup;

  /**
   * The binding only holds the pager and the tabs; it sets no adapter and does not link the tabs
   * to the pager, which is left to callers.
   */
  @NonNull
  public final ViewPager2 galleryContainer;

  @NonNull
  public final TabLayout galleryTabs;

  @NonNull
  public final Group infoGroup;

  @NonNull
  public final View line;

  /**
   * A LinearLayout, not a ProgressBar, so ProgressBar methods such as setProgress are not
   * available on it.
   */
  @NonNull
  public final LinearLayout progressBar;

  @NonNull
  public final TextView tvAaDescription;

  @NonNull
  public final TextView tvAaTitle;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvProgressMessage;

  @NonNull
  public final TextView tvProgressTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind is the only caller, and all fourteen arguments are non-null by then.
   */
  private FragmentGalleryContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout aaWarning, @NonNull MaterialButton buttonAction,
      @NonNull Group contentGroup, @NonNull ViewPager2 galleryContainer,
      @NonNull TabLayout galleryTabs, @NonNull Group infoGroup, @NonNull View line,
      @NonNull LinearLayout progressBar, @NonNull TextView tvAaDescription,
      @NonNull TextView tvAaTitle, @NonNull TextView tvDescription,
      @NonNull TextView tvProgressMessage, @NonNull TextView tvProgressTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.aaWarning = aaWarning;
    this.buttonAction = buttonAction;
    this.contentGroup = contentGroup;
    this.galleryContainer = galleryContainer;
    this.galleryTabs = galleryTabs;
    this.infoGroup = infoGroup;
    this.line = line;
    this.progressBar = progressBar;
    this.tvAaDescription = tvAaDescription;
    this.tvAaTitle = tvAaTitle;
    this.tvDescription = tvDescription;
    this.tvProgressMessage = tvProgressMessage;
    this.tvProgressTitle = tvProgressTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the root as ConstraintLayout rather than View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root is neither attached nor given container layout params.
   */
  @NonNull
  public static FragmentGalleryContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGalleryContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives this layout's root instead of parent.
    View root = inflater.inflate(R.layout.fragment_gallery_container, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGalleryContainerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so after a break it identifies the first missing view,
    // and the remaining lookups are skipped.
    missingId: {
      id = R.id.aa_warning;
      LinearLayout aaWarning = ViewBindings.findChildViewById(rootView, id);
      if (aaWarning == null) {
        break missingId;
      }

      id = R.id.button_action;
      MaterialButton buttonAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonAction == null) {
        break missingId;
      }

      // A Group is itself a View in the tree, so it is found by id like any other child.
      id = R.id.content_group;
      Group contentGroup = ViewBindings.findChildViewById(rootView, id);
      if (contentGroup == null) {
        break missingId;
      }

      id = R.id.gallery_container;
      ViewPager2 galleryContainer = ViewBindings.findChildViewById(rootView, id);
      if (galleryContainer == null) {
        break missingId;
      }

      id = R.id.gallery_tabs;
      TabLayout galleryTabs = ViewBindings.findChildViewById(rootView, id);
      if (galleryTabs == null) {
        break missingId;
      }

      id = R.id.info_group;
      Group infoGroup = ViewBindings.findChildViewById(rootView, id);
      if (infoGroup == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      LinearLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_aa_description;
      TextView tvAaDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvAaDescription == null) {
        break missingId;
      }

      id = R.id.tv_aa_title;
      TextView tvAaTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAaTitle == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_progress_message;
      TextView tvProgressMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressMessage == null) {
        break missingId;
      }

      id = R.id.tv_progress_title;
      TextView tvProgressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeeded; a non-ConstraintLayout root throws
      // ClassCastException here.
      return new FragmentGalleryContainerBinding((ConstraintLayout) rootView, aaWarning,
          buttonAction, contentGroup, galleryContainer, galleryTabs, infoGroup, line, progressBar,
          tvAaDescription, tvAaTitle, tvDescription, tvProgressMessage, tvProgressTitle, tvTitle);
    }
    // Example: if gallery_tabs is missing, the four lookups before it succeeded, id is
    // R.id.gallery_tabs, the message ends in id/gallery_tabs, and info_group and later ids were
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
