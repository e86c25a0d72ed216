/*
 * Copies the seek bar's progress straight into the active sticker's shadow radius and redraws.
 * Progress set from code counts too, since fromUser is ignored, and progress moved with no active
 * sticker is dropped. The touch start and stop callbacks do nothing.
 */
package ik;

import android.widget.SeekBar;

import evsano.multiphotoblender.favoriteappindia.ui.OverlayActivity;
import hk.StickerOptions;

public class RadiusSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final OverlayActivity activity;

    public RadiusSeekBarListener(OverlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        StickerOptions sticker = activity.activeStickerOptions;
        if (sticker != null) {
            sticker.shadowRadius = progress;
            activity.stickerView.invalidate();
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
