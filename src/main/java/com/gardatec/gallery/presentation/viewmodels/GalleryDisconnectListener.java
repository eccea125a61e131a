/*
 * Connection callback that ends the gallery session when the value 0 arrives. It unregisters
 * itself from the repository's device, disconnects the repository, then asks m0_2 to show a
 * closed-gallery error with a retry button.
 */
package com.gardatec.gallery.presentation.viewmodels;

import com.gardatec.gallery.domain.models.GalleryDisconnectType;
import com.gardatec.dortavio.utility.gallery.CameraGalleryManager;

import app.resources3.StringResources;

import bluetooth.session.ConnectionCallback;

import dortavio.core.bt.model.BleDeviceConnection;

public final class GalleryDisconnectListener extends ConnectionCallback {

    final m0_2 viewModel;

    public GalleryDisconnectListener(m0_2 galleryViewModelV2) {
        this.viewModel = galleryViewModelV2;
    }

    @Override
    public final void onConnectionChanged(int i) {
        // Every value other than 0 is ignored.
        if (i == 0) {
            CameraGalleryManager galleryRepository = (CameraGalleryManager) m0_2.getGalleryRepository(this.viewModel);
            BleDeviceConnection device = galleryRepository.getDevice();
            // A null device skips only the removal; disconnect and the error still run.
            if (device != null) {
                device.removeConnectionCallback(this);
            }
            ((CameraGalleryManager) m0_2.getGalleryRepository(this.viewModel)).disconnect();
            // The message always comes from the WIFI disconnect type.
            this.viewModel.showError(StringResources.gallery_closed_error_title, GalleryDisconnectType.WIFI.getMessageResId(), StringResources.main_retry_button_title);
        }
    }
}
