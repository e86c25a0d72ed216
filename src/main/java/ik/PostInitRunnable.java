/*
 * Fixes four colour matrices: identity first, then grey, warm and cool. It shrinks overlayBitmap
 * to a 100 by 100 thumbnail and filters that thumbnail once per filter. It then installs a
 * FilterAdapter whose callback is the activity. Thumbnails are added in filter order, so row N
 * shows filter N.
 */
package ik;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.ColorMatrix;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import evsano.multiphotoblender.favoriteappindia.ui.OverlayActivity;
import fk.FilterAdapter;
import x8.Filter;

/** Builds the filters and their thumbnails of the photo, and fills the filter list. */
public class PostInitRunnable implements Runnable {
    public final OverlayActivity activity;
    public final Application application;

    public PostInitRunnable(OverlayActivity activity, Application application) {
        this.activity = activity;
        this.application = application;
    }

    @Override
    public void run() {
        ColorMatrix grey = new ColorMatrix();
        grey.setSaturation(0);
        ColorMatrix warm = new ColorMatrix();
        // Scales red up and blue down: a pixel of 200, 100, 50 becomes 240, 100, 40, and products
        // above 255 clamp to 255. The cool matrix does the reverse.
        warm.setScale(1.2f, 1f, 0.8f, 1f);
        ColorMatrix cool = new ColorMatrix();
        cool.setScale(0.8f, 1f, 1.2f, 1f);
        List<Filter> filters = Arrays.asList(new Filter(new ColorMatrix()), new Filter(grey), new Filter(warm), new Filter(cool));
        Bitmap thumbnail = Bitmap.createScaledBitmap(OverlayActivity.overlayBitmap, 100, 100, false);
        List<Bitmap> thumbnails = new ArrayList<>();
        for (Filter filter : filters) {
            thumbnails.add(filter.apply(thumbnail));
        }
        activity.filterRecycler.setAdapter(new FilterAdapter(application, filters, thumbnails, activity));
    }
}
