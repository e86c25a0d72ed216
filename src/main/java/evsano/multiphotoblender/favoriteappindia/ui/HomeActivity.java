/*
 * Opens the system image picker as soon as it is created. On a successful pick, it decodes the
 * chosen image into the static sourceBitmap, where the editor reads it, and then starts
 * OverlayActivity. A cancelled pick or a read failure finishes this activity instead.
 */
package evsano.multiphotoblender.favoriteappindia.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import java.io.IOException;
import java.io.InputStream;

public class HomeActivity extends AppCompatActivity {
    public static Bitmap sourceBitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick closes the app.
        if (resultCode != RESULT_OK) {
            finish();
            return;
        }
        // Try-with-resources closes the stream whether or not decoding succeeds.
        try (InputStream stream = getContentResolver().openInputStream(data.getData())) {
            sourceBitmap = BitmapFactory.decodeStream(stream);
        } catch (IOException e) {
            e.printStackTrace();
            finish();
            return;
        }
        startActivity(new Intent(this, OverlayActivity.class).putExtra("gotoActivity", "2"));
    }
}
