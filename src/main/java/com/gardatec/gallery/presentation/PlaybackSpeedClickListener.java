/*
 * Click handler for a playback-speed dialog. The clicked index selects a PlaybackSpeed entry,
 * which is sent to VideoDetailsFragment's view model as SetPlaybackSpeedAction; its localized name
 * is then shown in the given label.
 */
package com.gardatec.gallery.presentation;

import android.content.DialogInterface;
import android.widget.TextView;

import com.gardatec.gallery.presentation.player.PlaybackSpeed;

import gallery.playback.SetPlaybackSpeedAction;

public final class PlaybackSpeedClickListener implements DialogInterface.OnClickListener {

    public final VideoDetailsFragment fragment;
    public final TextView speedLabel;

    public PlaybackSpeedClickListener(VideoDetailsFragment fragment, TextView speedLabel) {
        this.fragment = fragment;
        this.speedLabel = speedLabel;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The dialog is dismissed first, so it closes even if handleEvent or the label update throws.
        dialog.dismiss();
        // The value of which is used as an index into the PlaybackSpeed entries, so the dialog
        // must list its items in the same order as those entries.
        PlaybackSpeed selected = (PlaybackSpeed) PlaybackSpeed.getEntries().get(which);
        this.fragment.getViewModel().handleEvent(new SetPlaybackSpeedAction(selected));
        String selectedName = this.fragment.getString(selected.getNameResId());
        this.speedLabel.setText(selectedName);
    }
}
