/*
 * Copies a picked colour onto the active sticker's shadow colour and redraws the sticker view; the
 * change shows only while the shadow radius is above 0. With no active sticker, the colour is
 * dropped.
 */
package ik;

import evsano.multiphotoblender.favoriteappindia.ui.OverlayActivity;
import hk.StickerOptions;
import uz.shift.colorpicker.OnColorChangedListener;

public class ThirdColorChangedListener implements OnColorChangedListener {
    public final OverlayActivity activity;

    public ThirdColorChangedListener(OverlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onColorChanged(int color) {
        StickerOptions sticker = activity.activeStickerOptions;
        if (sticker != null) {
            sticker.shadowColor = color;
            activity.stickerView.invalidate();
        }
    }
}
