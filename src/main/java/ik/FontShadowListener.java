/*
 * Sub-tab listener pairing the shadow icon with the shadow panel; taps act as in
 * FontColorListener.
 */
package ik;

import evsano.multiphotoblender.favoriteappindia.ui.OverlayActivity;

public class FontShadowListener extends FontColorListener {
    public FontShadowListener(OverlayActivity activity) {
        super(activity, activity.fontShadowRel, activity.textShadowLayout);
    }
}
