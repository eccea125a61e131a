/*
 * Countdown that shows the seconds left on the timer dialog's button and dismisses the dialog when
 * time runs out. The dialog and its binding are fetched from MainActivity at each callback, and
 * each step is skipped if they are null.
 */
package com.gardatec.dortavio.view.screens;

import android.os.CountDownTimer;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.gardatec.dortavio.R;

import app.binding.CustomDialogBinding;

public final class MainCountDownTimer extends CountDownTimer {
    final MainActivity activity;

    public MainCountDownTimer(MainActivity mainActivity, long j, long j2) {
        super(j, j2);
        this.activity = mainActivity;
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        AppCompatDialog appCompatDialog = MainActivity.getTimerDialog(this.activity);
        if (appCompatDialog != null) {
            appCompatDialog.dismiss();
        }
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long j) {
        TextView textView;
        CustomDialogBinding dialogBinding = MainActivity.getTimerDialogBinding(this.activity);
        // Skips the update when either the binding or its button is absent.
        if (dialogBinding != null && (textView = dialogBinding.btnDownload) != null) {
            // Example: 4,600 ms remaining becomes 4 after integer division, so the label reads as
            // the proceed text followed by " (4) ".
            textView.setText(this.activity.getString(R.string.dortavio_proceed) + " (" + ((int) (j / 1000)) + ") ");
        }
    }
}
