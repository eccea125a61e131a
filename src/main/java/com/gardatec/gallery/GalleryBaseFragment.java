/*
 * Base for gallery screens that share a lazily created GalleryViewModel. It builds the title from
 * a file the subclass supplies, and restarts the app on create when the subclass asks. Subclasses
 * must supply getGalleryItem and isAutoLoad.
 */
package com.gardatec.gallery;

import android.os.Bundle;

import androidx.fragment.app.FragmentViewModelLazyKt;

import com.gardatec.gallery.domain.models.GalleryFile;

import com.gardatec.gallery.presentation.viewmodels.GalleryViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;

import dortavio.core.ui.base.BaseFragment;

public abstract class GalleryBaseFragment extends BaseFragment {

    private final Lazy galleryViewModelDelegate;

    public GalleryBaseFragment(int layoutId) {
        super(layoutId);
        kotlin.jvm.functions.Function0<androidx.lifecycle.ViewModelStoreOwner> listener = this::requireActivity;
        // The view model store owner comes from requireActivity() and is resolved only on first
        // use. LazyThreadSafetyMode.NONE means no locking guards that first resolution.
        Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelOwnerLambda(listener));
        this.galleryViewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(GalleryViewModel.class), new ViewModelStoreLambda(lazy), new ViewModelExtrasLambda(lazy), new ViewModelFactoryLambda(this, lazy));
    }

    public abstract GalleryFile getGalleryItem();

    @Override
    public final String getTitle() {
        GalleryFile file = getGalleryItem();
        // With a date D and time T, the title is "D | T". A null file gives an empty string.
        String formattedDate = file != null ? file.getDateFormatted() + " | " + file.getTimeFormatted() : null;
        if (formattedDate == null) {
            return "";
        }
        return formattedDate;
    }

    public final GalleryViewModel getGalleryViewModel() {
        // The first call creates or fetches the view model through requireActivity, which throws
        // if the fragment is not yet attached to an activity.
        return (GalleryViewModel) galleryViewModelDelegate.getValue();
    }

    public abstract boolean isAutoLoad();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs before the restart check, so the base setup has happened first.
        super.onCreate(savedInstanceState);
        // When the screen's data is gone (isAutoLoad), the app restarts.
        if (isAutoLoad()) {
            restartApp();
        }
    }
}
