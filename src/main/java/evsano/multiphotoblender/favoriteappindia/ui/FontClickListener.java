/*
 * Handles a tap on one font row. With an active sticker, it records the row as the selected font,
 * loads that font file onto the sticker, and redraws the sticker view and the list. With no active
 * sticker, the tap changes nothing.
 */
package evsano.multiphotoblender.favoriteappindia.ui;

import android.view.View;

import hk.StickerOptions;

public class FontClickListener implements View.OnClickListener {
    public final OverlayActivity.FontAdapter adapter;
    public final int position;

    public FontClickListener(OverlayActivity.FontAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        OverlayActivity activity = (OverlayActivity) adapter.context;
        StickerOptions sticker = activity.activeStickerOptions;
        if (sticker == null) {
            return;
        }
        activity.selectedFontIndex = String.valueOf(position);
        sticker.typeface = adapter.fontLoader.getTypeface(adapter.fontNames.get(position));
        activity.stickerView.invalidate();
        adapter.notifyDataSetChanged();
    }
}
