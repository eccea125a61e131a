/*
 * Handles the two buttons of a firmware update prompt, chosen by an action number fixed at
 * construction. Both paths close the update dialog first. Action 0 opens the detector update for
 * the content's camera. Any other action builds an OTA update screen from the content's camera,
 * version and downloadable firmware list, then navigates to it. The content must be a
 * ShowFwUpdateDetector for action 0 and a ShowFwUpdateCamera otherwise, or the cast fails on
 * click.
 */
package com.gardatec.dortavio.view.screens.fragments;

import android.view.View;

import androidx.core.os.BundleKt;

import com.gardatec.dortavio.view.screens.OTAUpdateFragment;

import app.firmware.update.BaseContent;
import app.firmware.update.ShowFwUpdateCamera;
import app.firmware.update.ShowFwUpdateDetector;

import kotlin.Pair;
import kotlin.TuplesKt;

public final class AccountVehicleClickListener2 implements View.OnClickListener {
    public final BaseContent content;
    public final AccountVehicleFragment fragment;
    public final int action;

    public AccountVehicleClickListener2(AccountVehicleFragment accountVehicleFragment, BaseContent baseContent, int action) {
        this.action = action;
        this.fragment = accountVehicleFragment;
        this.content = baseContent;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        AccountVehicleFragment accountVehicleFragment = this.fragment;
        BaseContent baseContent = this.content;
        switch (action) {
            case 0:
                AccountVehicleCompanion accountVehicleCompanion = AccountVehicleFragment.Companion;
                accountVehicleFragment.showUpdateDialog(false);
                accountVehicleFragment.openDetectorUpdate(((ShowFwUpdateDetector) baseContent).getDashCamera());
                return;
            default:
                AccountVehicleCompanion accountVehicleCompanion2 = AccountVehicleFragment.Companion;
                accountVehicleFragment.showUpdateDialog(false);
                OTAUpdateFragment oTAUpdateFragment = new OTAUpdateFragment();
                Pair[] pairArr = new Pair[3];
                ShowFwUpdateCamera showFwUpdateCamera = (ShowFwUpdateCamera) baseContent;
                // The three keys pair with the content's first three components in order: camera,
                // OTA version, downloadable firmware list.
                pairArr[0] = TuplesKt.to("key_dash_camera", showFwUpdateCamera.component1());
                pairArr[1] = TuplesKt.to("key_ota_version", showFwUpdateCamera.component2());
                pairArr[2] = TuplesKt.to("key_downloadable_firmware_list", showFwUpdateCamera.component3());
                oTAUpdateFragment.setArguments(BundleKt.bundleOf(pairArr));
                accountVehicleFragment.navigateTo(oTAUpdateFragment, (String) null);
                return;
        }
    }
}
