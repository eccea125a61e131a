package com.gardatec.gallery.presentation.viewmodels;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

import app.resources3.StringResources;

import dortavio.core.ui.view.SnackBarType;

public final class SaveErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

    final i1_2 viewModel;

    public SaveErrorHandler(CoroutineExceptionHandler.Key key, i1_2 galleryViewModel) {
        super(key);
        this.viewModel = galleryViewModel;
    }

    @Override
    public final void handleException(CoroutineContext coroutineContext, Throwable exception) {
        exception.printStackTrace();
        this.viewModel.setLoading(false);
        i1_2.showSnackBar(this.viewModel, SnackBarType.ERROR, null, StringResources.download_result_save_failed, 2);
    }
}
