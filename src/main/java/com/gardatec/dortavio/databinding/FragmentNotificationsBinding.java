/*
 * Binds the fragment_notifications layout and exposes six children as public non-null fields: the
 * list in content, an empty-state label, a tab strip, and a progress bar with its text and the
 * frame around it. inflate builds the layout and passes its root to bind. bind finds the six
 * children by id in the order written and throws on the first one that is absent. getRoot returns
 * the ConstraintLayout under which all six were found.
 */
package com.gardatec.dortavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardatec.dortavio.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentNotificationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView content;

  @NonNull
  public final TextView emptyLabel;

  @NonNull
  public final TabLayout notificationTabs;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressBarText;

  @NonNull
  public final FrameLayout progressbarLayout;

  private FragmentNotificationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView content, @NonNull TextView emptyLabel,
      @NonNull TabLayout notificationTabs, @NonNull ProgressBar progressBar,
      @NonNull TextView progressBarText, @NonNull FrameLayout progressbarLayout) {
    this.rootView = rootView;
    this.content = content;
    this.emptyLabel = emptyLabel;
    this.notificationTabs = notificationTabs;
    this.progressBar = progressBar;
    this.progressBarText = progressBarText;
    this.progressbarLayout = progressbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the inflated root itself, which bind needs; the parent still
    // supplies layout params, and a true attachToParent requires that parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Leaving this block by break skips the return, so control only reaches the throw below when a
    // lookup came back null.
    missingId: {
      id = R.id.content;
      RecyclerView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.empty_label;
      TextView emptyLabel = ViewBindings.findChildViewById(rootView, id);
      if (emptyLabel == null) {
        break missingId;
      }

      id = R.id.notification_tabs;
      TabLayout notificationTabs = ViewBindings.findChildViewById(rootView, id);
      if (notificationTabs == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_bar_text;
      TextView progressBarText = ViewBindings.findChildViewById(rootView, id);
      if (progressBarText == null) {
        break missingId;
      }

      id = R.id.progressbar_layout;
      FrameLayout progressbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressbarLayout == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root passed to bind is not a
      // ConstraintLayout.
      return new FragmentNotificationsBinding((ConstraintLayout) rootView, content, emptyLabel,
          notificationTabs, progressBar, progressBarText, progressbarLayout);
    }
    // getResourceName turns the numeric id left by the failed lookup into a readable name for the
    // message. Because the throw happens on the first missing view, the ids after it are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
