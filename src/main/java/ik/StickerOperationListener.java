/*
 * Links the sticker view to the activity: the sticker tapped last becomes activeStickerOptions,
 * which the colour, font, shadow and edit listeners then change.
 */
package ik;

import evsano.multiphotoblender.favoriteappindia.stickerview.StickerView;
import evsano.multiphotoblender.favoriteappindia.ui.OverlayActivity;
import hk.StickerOptions;

public class StickerOperationListener implements StickerView.OnStickerOperationListener {
    public final OverlayActivity activity;

    public StickerOperationListener(OverlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStickerClicked(StickerOptions sticker) {
        activity.activeStickerOptions = sticker;
    }
}
