/*
 * Switches the editor's panel: a tap stores the mode in currentMode and makes exactly one of the
 * three panels visible. The public constructor fixes the overlay mode, and the text and filter
 * tabs subclass it with their own mode.
 */
package ik;

import android.view.View;

import evsano.multiphotoblender.favoriteappindia.ui.OverlayActivity;

/** Shows the panel of its mode (text 0, filter 1, overlay 2) and hides the others. */
public class OverlayTabListener implements View.OnClickListener {
    public final OverlayActivity activity;
    public final int mode;

    public OverlayTabListener(OverlayActivity activity) {
        this(activity, 2);
    }

    protected OverlayTabListener(OverlayActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        activity.currentMode = mode;
        activity.textLayout.setVisibility(mode == 0 ? View.VISIBLE : View.GONE);
        activity.filterLayout.setVisibility(mode == 1 ? View.VISIBLE : View.GONE);
        activity.overlayLayout.setVisibility(mode == 2 ? View.VISIBLE : View.GONE);
    }
}
