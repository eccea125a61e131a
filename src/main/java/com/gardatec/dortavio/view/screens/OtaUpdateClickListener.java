/*
 * Routes clicks from the OTA update screen's buttons to OTAUpdateFragment, choosing one of eleven
 * branches by the kind fixed at construction. Several branches hide the fragment's dialog and then
 * send a singleton download event to the fragment's view model. Others delegate to static helpers
 * on the fragment, and the last decides between cancelling and showing detector instructions from
 * the current view state.
 */
package com.gardatec.dortavio.view.screens;

import android.view.View;

import com.gardatec.dortavio.model.DashCamera;

import com.gardatec.dortavio.viewmodel.ota.DownloadCancelled;
import com.gardatec.dortavio.viewmodel.ota.DownloadDone;
import com.gardatec.dortavio.viewmodel.ota.DownloadFinished;
import com.gardatec.dortavio.viewmodel.ota.DownloadIdle;
import com.gardatec.dortavio.viewmodel.ota.DownloadSkipped;
import com.gardatec.dortavio.viewmodel.ota.DownloadStarting;
import com.gardatec.dortavio.viewmodel.ota.OtaViewState;

import dortavio.core.bt.model.DeviceType;

public final class OtaUpdateClickListener implements View.OnClickListener {
   public final OTAUpdateFragment fragment;
   // selects which button this listener handles
   public final int kind;

   public OtaUpdateClickListener(OTAUpdateFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      int kind = this.kind;

      OTAUpdateFragment fragment;
      // Kinds 0, 1, 2 and 8 hide the dialog first and then emit the idle, skipped, done or
      // finished event respectively.
      switch(kind) {
         case 0:
            fragment = this.fragment;
            fragment.setDialogVisible(false);
            fragment.getViewModel().onEvent(DownloadIdle.INSTANCE);
            break;
         case 1:
            fragment = this.fragment;
            fragment.setDialogVisible(false);
            fragment.getViewModel().onEvent(DownloadSkipped.INSTANCE);
            break;
         case 2:
            fragment = this.fragment;
            fragment.setDialogVisible(false);
            fragment.getViewModel().onEvent(DownloadDone.INSTANCE);
            break;
         case 3:
            OTAUpdateFragment.onDismissRequested(this.fragment);
            break;
         // Kind 4 emits the starting event and leaves dialog visibility as it is.
         case 4:
            fragment = this.fragment;
            fragment.getViewModel().onEvent(DownloadStarting.INSTANCE);
            break;
         case 5:
            OTAUpdateFragment.dismissAlert(this.fragment);
            break;
         case 6:
            OTAUpdateFragment.cancelAndDismiss(this.fragment);
            break;
         // Kind 7 only hides the dialog and sends no event to the view model.
         case 7:
            fragment = this.fragment;
            fragment.setDialogVisible(false);
            break;
         case 8:
            fragment = this.fragment;
            fragment.setDialogVisible(false);
            fragment.getViewModel().onEvent(DownloadFinished.INSTANCE);
            break;
         case 9:
            OTAUpdateFragment.onDisconnectDismissed(this.fragment);
            break;
         // Any kind outside 0 to 9, such as 10, lands here. The device is read from the view
         // model's current state; a null device gives a null type, which never equals DETECTOR, so
         // the download is cancelled.
         default:
            fragment = this.fragment;
            DashCamera dashCam = ((OtaViewState)fragment.getViewModel().getViewState().getValue()).getDevice();
            if ((dashCam != null ? dashCam.getDeviceType() : null) == DeviceType.DETECTOR) {
               // For a detector the dialog is hidden and setup instructions shown rather than
               // sending a cancel event.
               this.fragment.setDialogVisible(false);
               this.fragment.showDetectorInstructions(dashCam);
            } else {
               this.fragment.getViewModel().onEvent(DownloadCancelled.INSTANCE);
            }
      }

   }
}
