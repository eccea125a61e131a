/*
 * Dagger members injector for BaseAppGlideModule. injectMembers fetches a SelectedCameraHolder
 * from the provider and writes it into the module's selectedCameraHolder field, while the static
 * injectSelectedCameraHolder writes a holder the caller already has.
 */
package com.gardatec.dortavio.utility.thumbnanil;

import com.gardatec.gallery.data.holder.SelectedCameraHolder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseAppGlideModule_MembersInjector implements MembersInjector<BaseAppGlideModule> {
    private final Provider<SelectedCameraHolder> selectedCameraHolderProvider;

    public BaseAppGlideModule_MembersInjector(Provider<SelectedCameraHolder> selectedCameraHolderProvider) {
        this.selectedCameraHolderProvider = selectedCameraHolderProvider;
    }

    public static MembersInjector<BaseAppGlideModule> create(Provider<SelectedCameraHolder> selectedCameraHolderProvider) {
        return new BaseAppGlideModule_MembersInjector(selectedCameraHolderProvider);
    }

    @Override
    public void injectMembers(BaseAppGlideModule instance) {
        // Provider.get runs on every injection, so whether modules share one holder depends on how
        // that binding is scoped.
        injectSelectedCameraHolder(instance, selectedCameraHolderProvider.get());
    }

    public static void injectSelectedCameraHolder(BaseAppGlideModule instance,
                                                  SelectedCameraHolder selectedCameraHolder) {
        instance.selectedCameraHolder = selectedCameraHolder;
    }
}
