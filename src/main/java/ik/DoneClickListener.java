/*
 * captureLayout must already be laid out, because a zero width or height makes createBitmap throw.
 * A write failure returns early and leaves the editor open with no result set. Success shows the
 * path in a toast, returns it under imgSharePath and finishes.
 */
package ik;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import evsano.multiphotoblender.favoriteappindia.ui.OverlayActivity;

/** Saves captureLayout (photo, overlay, stickers) as a JPEG and returns its path. */
public class DoneClickListener implements View.OnClickListener {
    public final OverlayActivity activity;

    public DoneClickListener(OverlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        View layout = activity.captureLayout;
        Bitmap bitmap = Bitmap.createBitmap(layout.getWidth(), layout.getHeight(), Bitmap.Config.ARGB_8888);
        layout.draw(new Canvas(bitmap));
        // The millisecond timestamp gives each save its own file name in the app's own Pictures
        // folder.
        File file = new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "overlay_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality 100 keeps JPEG loss lowest for the flattened layers.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        Toast.makeText(activity, file.getPath(), Toast.LENGTH_LONG).show();
        activity.setResult(Activity.RESULT_OK, new Intent().putExtra("imgSharePath", file.getPath()));
        activity.finish();
    }
}
