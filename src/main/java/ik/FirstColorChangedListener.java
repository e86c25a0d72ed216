/*
 * Copies a picked colour onto the active sticker's text colour and redraws the sticker view. With
 * no active sticker, the colour is dropped.
 */
package ik;

import evsano.multiphotoblender.favoriteappindia.ui.OverlayActivity;
import hk.StickerOptions;
import uz.shift.colorpicker.OnColorChangedListener;

public class FirstColorChangedListener implements OnColorChangedListener {
    public final OverlayActivity activity;

    public FirstColorChangedListener(OverlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onColorChanged(int color) {
        StickerOptions sticker = activity.activeStickerOptions;
        if (sticker != null) {
            sticker.color = color;
            activity.stickerView.invalidate();
        }
    }
}
