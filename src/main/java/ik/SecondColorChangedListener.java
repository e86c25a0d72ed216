package ik;

import evsano.multiphotoblender.favoriteappindia.ui.OverlayActivity;

/** The shades picker sets the text colour just as the hues picker does. */
public class SecondColorChangedListener extends FirstColorChangedListener {
    public SecondColorChangedListener(OverlayActivity activity) {
        super(activity);
    }
}
