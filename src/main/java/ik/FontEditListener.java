/*
 * Edits the active sticker's text through the shared dialog, prefilled with its current text. The
 * sticker is captured before the dialog opens, so the change lands on it even if another sticker
 * becomes active meanwhile. With no active sticker, nothing happens.
 */
package ik;

import android.view.View;

import evsano.multiphotoblender.favoriteappindia.ui.OverlayActivity;
import hk.StickerOptions;

public class FontEditListener implements View.OnClickListener {
    public final OverlayActivity activity;

    public FontEditListener(OverlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        final StickerOptions sticker = activity.activeStickerOptions;
        if (sticker == null) {
            return;
        }
        FontColorListener.highlight(activity, activity.fontEditRel);
        FontAddListener.askText(activity, sticker.text, text -> {
            sticker.text = text;
            activity.stickerView.invalidate();
        });
    }
}
