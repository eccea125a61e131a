package dortavio.feature.challenges.view;

import android.view.View;
import android.widget.SeekBar;

public final class SeekBarLabelListener implements SeekBar.OnSeekBarChangeListener {
    final SeekBarWithLabel seekBarWithLabel;

    public SeekBarLabelListener(SeekBarWithLabel seekBarWithLabel) {
        this.seekBarWithLabel = seekBarWithLabel;
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // This runs for user drags and for progress set in code alike, because fromUser is not
        // checked.
        // View.post queues the task on the UI thread, so it runs after the label text below is
        // set.
        this.seekBarWithLabel.post(new androidx.compose.material.ripple.LabelPositionUpdater(this.seekBarWithLabel, 26));
        // The label always shows the raw progress as plain decimal text.
        this.seekBarWithLabel.getLabel().setText(String.valueOf(progress));
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
