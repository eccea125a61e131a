package com.gardatec.dortavio.notifications.presentation;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.gardatec.dortavio.quiz.presentation.QuizFragment;
import com.gardatec.dortavio.remote.RemoteSecurityDevicesFragment2;
import com.gardatec.dortavio.remote.RemoteSecurityEventFragment2;
import com.gardatec.dortavio.view.screens.CarouselActivity;
import com.gardatec.dortavio.view.screens.LanguageSelectorActivity;
import com.gardatec.dortavio.view.screens.MainActivity;
import com.gardatec.dortavio.view.screens.OTAUpdateFragment;
import com.gardatec.dortavio.view.screens.fragments.AccountProfileFragment;
import com.gardatec.dortavio.view.screens.fragments.AccountVehicleFragment;
import com.gardatec.dortavio.view.screens.fragments.AppSettingsFragment;
import com.gardatec.dortavio.view.screens.fragments.HotspotSettingsFragment;

/**
 * Shared click listener for dialog buttons. Every variant ends by dismissing the dialog, so a
 * click closes the dialog whichever variant is set.
 */
public final class DialogDismissListener implements View.OnClickListener {
    public final int variant;
    public final AlertDialog dialog;

    /**
     * Any int is accepted; values outside 0 to 20 take the default case.
     */
    public DialogDismissListener(AlertDialog dialog, int i) {
        this.variant = i;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                ((AlertDialog) this.dialog).dismiss();
                return;
            case 1:
                QuizFragment.Companion companion = QuizFragment.Companion;
                ((AlertDialog) this.dialog).dismiss();
                return;
            case 2:
                int i = RemoteSecurityDevicesFragment2.$stable;
                AlertDialog alertDialog = (AlertDialog) this.dialog;
                // Only variants 2 and 3 check for null. With a null dialog, these two do nothing,
                // while every other variant throws NullPointerException on click.
                if (alertDialog != null) {
                    alertDialog.dismiss();
                    return;
                }
                return;
            case 3:
                RemoteSecurityEventFragment2.Companion remoteEmptyMarker = RemoteSecurityEventFragment2.Companion;
                AlertDialog alertDialog2 = (AlertDialog) this.dialog;
                if (alertDialog2 != null) {
                    alertDialog2.dismiss();
                    return;
                }
                return;
            case 4:
                int i2 = CarouselActivity.$stable;
                ((AlertDialog) this.dialog).dismiss();
                return;
            case 5:
                int i3 = LanguageSelectorActivity.$stable;
                ((AlertDialog) this.dialog).dismiss();
                return;
            case 6:
                MainActivity.Companion companion2 = MainActivity.Companion;
                ((AlertDialog) this.dialog).dismiss();
                return;
            case 7:
                MainActivity.Companion companion3 = MainActivity.Companion;
                ((AlertDialog) this.dialog).dismiss();
                return;
            case 8:
                MainActivity.Companion companion4 = MainActivity.Companion;
                ((AlertDialog) this.dialog).dismiss();
                return;
            case 9:
                MainActivity.Companion companion5 = MainActivity.Companion;
                ((AlertDialog) this.dialog).dismiss();
                return;
            case 10:
                MainActivity.Companion companion6 = MainActivity.Companion;
                ((AlertDialog) this.dialog).dismiss();
                return;
            case 11:
                int i4 = OTAUpdateFragment.$stable;
                ((AlertDialog) this.dialog).dismiss();
                return;
            case 12:
                int i5 = AccountProfileFragment.$stable;
                ((AlertDialog) this.dialog).dismiss();
                return;
            case 13:
                AccountVehicleFragment.Companion companion7 = AccountVehicleFragment.Companion;
                ((AlertDialog) this.dialog).dismiss();
                return;
            case 14:
                ((AlertDialog) this.dialog).dismiss();
                return;
            case 15:
                ((AlertDialog) this.dialog).dismiss();
                return;
            case 16:
                int i8 = HotspotSettingsFragment.$stable;
                ((AlertDialog) this.dialog).dismiss();
                return;
            case 17:
                int i9 = AppSettingsFragment.$stable;
                ((AlertDialog) this.dialog).dismiss();
                return;
            case 18:
                int i10 = AppSettingsFragment.$stable;
                ((AlertDialog) this.dialog).dismiss();
                return;
            case 19:
                ((AlertDialog) this.dialog).dismiss();
                return;
            case 20:
                ((AlertDialog) this.dialog).dismiss();
                return;
            default:
                ((AlertDialog) this.dialog).dismiss();
                return;
        }
    }
}
