/*
 * Tab listener fixed to mode 0, which shows only the text panel.
 */
package ik;

import evsano.multiphotoblender.favoriteappindia.ui.OverlayActivity;

public class TextTabListener extends OverlayTabListener {
    public TextTabListener(OverlayActivity activity) {
        super(activity, 0);
    }
}
