package ik;

import android.view.View;

import evsano.multiphotoblender.favoriteappindia.ui.OverlayActivity;

/** Closes the editor as Back does, with the slide-out animation. */
public class CloseClickListener implements View.OnClickListener {
    public final OverlayActivity activity;

    public CloseClickListener(OverlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
