/*
 * Tab listener fixed to mode 1, which shows only the filter panel.
 */
package ik;

import evsano.multiphotoblender.favoriteappindia.ui.OverlayActivity;

public class FilterTabListener extends OverlayTabListener {
    public FilterTabListener(OverlayActivity activity) {
        super(activity, 1);
    }
}
