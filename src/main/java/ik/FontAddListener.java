/*
 * Adds a new text sticker: it marks the add icon and asks for the text. On a non-empty answer, it
 * places the sticker in the middle of the sticker view and makes it the activity's active sticker,
 * so the style listeners act on it. askText is shared with the edit listener.
 */
package ik;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import java.util.function.Consumer;

import evsano.multiphotoblender.favoriteappindia.ui.OverlayActivity;
import hk.StickerOptions;

public class FontAddListener implements View.OnClickListener {
    public final OverlayActivity activity;

    public FontAddListener(OverlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        FontColorListener.highlight(activity, activity.fontAddRel);
        askText(activity, "", text -> {
            StickerOptions sticker = new StickerOptions(text);
            activity.stickerView.addSticker(sticker);
            // The sticker view has already made it current; this keeps the activity's own pointer
            // in step.
            activity.activeStickerOptions = sticker;
        });
    }

    /** Asks for a text in a dialog; OK with a non-empty text hands it on, anything else does nothing. */
    public static void askText(OverlayActivity activity, String text, Consumer<String> onText) {
        // A fresh EditText for each dialog, prefilled so an edit starts from the existing text.
        final EditText editText = new EditText(activity);
        editText.setText(text);
        new AlertDialog.Builder(activity)
                .setView(editText)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    String entered = editText.getText().toString();
                    if (!entered.isEmpty()) {
                        onText.accept(entered);
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
