/*
 * Base of the colour, font and shadow sub-tab listeners. The public constructor picks the colour
 * icon and panel, and subclasses pass their own pair. Taps made before any sticker is active are
 * ignored, so no style panel opens then. The add and edit listeners also call highlight.
 */
package ik;

import android.graphics.PorterDuff;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import evsano.multiphotoblender.favoriteappindia.R;
import evsano.multiphotoblender.favoriteappindia.ui.OverlayActivity;

/** Shows its style panel of the active sticker, hiding the other two, and marks its icon. */
public class FontColorListener implements View.OnClickListener {
    public final OverlayActivity activity;
    public final ImageView icon;
    public final View panel;

    public FontColorListener(OverlayActivity activity) {
        this(activity, activity.fontColorRel, activity.textColorLayout);
    }

    protected FontColorListener(OverlayActivity activity, ImageView icon, View panel) {
        this.activity = activity;
        this.icon = icon;
        this.panel = panel;
    }

    @Override
    public void onClick(View view) {
        if (activity.activeStickerOptions == null) {
            return;
        }
        highlight(activity, icon);
        // Comparing by reference shows exactly the held panel and hides the other two.
        for (View each : new View[]{activity.textColorLayout, activity.textFontLayout, activity.textShadowLayout}) {
            each.setVisibility(each == panel ? View.VISIBLE : View.GONE);
        }
    }

    /** The tapped sub-tab's icon turns yellowcolor, the others selectedcolor. */
    public static void highlight(OverlayActivity activity, ImageView icon) {
        for (ImageView each : new ImageView[]{activity.fontAddRel, activity.fontColorRel, activity.fontTypeRel, activity.fontEditRel, activity.fontShadowRel}) {
            // SRC_IN replaces every opaque pixel of the icon with the tint and keeps the icon's
            // shape.
            each.setColorFilter(ContextCompat.getColor(activity, each == icon ? R.color.yellowcolor : R.color.selectedcolor), PorterDuff.Mode.SRC_IN);
        }
    }
}
