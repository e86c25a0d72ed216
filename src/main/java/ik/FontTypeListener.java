/*
 * Sub-tab listener pairing the font icon with the font list panel; taps act as in
 * FontColorListener.
 */
package ik;

import evsano.multiphotoblender.favoriteappindia.ui.OverlayActivity;

public class FontTypeListener extends FontColorListener {
    public FontTypeListener(OverlayActivity activity) {
        super(activity, activity.fontTypeRel, activity.textFontLayout);
    }
}
