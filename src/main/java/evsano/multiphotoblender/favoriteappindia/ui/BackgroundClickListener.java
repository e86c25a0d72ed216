/*
 * Handles a tap on one overlay row: it records the row's position as the activity's selected
 * overlay index, shows that overlay image, and rebinds every row so the new selection can be
 * drawn.
 */
package evsano.multiphotoblender.favoriteappindia.ui;

import android.view.View;

public class BackgroundClickListener implements View.OnClickListener {
    public final OverlayActivity.BackgroundAdapter adapter;
    public final int position;

    public BackgroundClickListener(OverlayActivity.BackgroundAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        OverlayActivity activity = (OverlayActivity) adapter.context;
        activity.selectedOverlayIndex = String.valueOf(position);
        activity.overlayImageView.setImageResource(activity.overlayRes[position]);
        adapter.notifyDataSetChanged();
    }
}
