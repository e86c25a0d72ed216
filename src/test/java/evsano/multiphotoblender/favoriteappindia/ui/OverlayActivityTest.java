/*
 * Runs OverlayActivity and HomeActivity under Robolectric and drives them only through their
 * views, listeners and results. open builds and sets up the activity from an intent, then idles
 * the main looper so posted work and layout finish. open(int) first puts a one-pixel photo of that
 * colour in HomeActivity.sourceBitmap, which the editor shows. Helpers tap rows, answer dialogs,
 * send touches and compare drawings, and each test asserts visible state or the activity's result.
 */
package evsano.multiphotoblender.favoriteappindia.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.media.ExifInterface;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.function.Consumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import evsano.multiphotoblender.favoriteappindia.R;
import hk.StickerOptions;

/** The app's jobs, from the start to Done, each through the views and listeners as onCreate wires them. */
@RunWith(RobolectricTestRunner.class)
public class OverlayActivityTest {
    static OverlayActivity open(Intent intent) {
        OverlayActivity activity = Robolectric.buildActivity(OverlayActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    static OverlayActivity open(int color) {
        HomeActivity.sourceBitmap = Bitmap.createBitmap(new int[]{color}, 1, 1, Bitmap.Config.ARGB_8888);
        return open(new Intent().putExtra("gotoActivity", "2"));
    }

    static void idle() {
        // 100 ms of looper time lets posted runnables and pending layout passes run before any
        // assertion.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    static Bitmap shown(OverlayActivity activity) {
        return ((BitmapDrawable) activity.imageView.getDrawable()).getBitmap();
    }

    /** Item N of a shown list, as the list has laid it out. */
    static View item(RecyclerView list, int position) {
        // Idle first: a row that has not been laid out has no view holder, and
        // findViewHolderForAdapterPosition would return null.
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Types a text into the open dialog and presses OK. */
    static void answer(String text) {
        // The latest dialog is the one askText just opened, and its view is the EditText it holds.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText(text);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    static StickerOptions add(OverlayActivity activity, String text) {
        activity.fontAddLayout.performClick();
        answer(text);
        return activity.activeStickerOptions;
    }

    /** Draws with the given drawing and checks that it looks other than it did before. */
    static Bitmap changed(Consumer<Canvas> drawing, Bitmap before) {
        Bitmap bitmap = Bitmap.createBitmap(1000, 1000, Bitmap.Config.ARGB_8888);
        drawing.accept(new Canvas(bitmap));
        // sameAs(null) is false, so passing null as before makes the first call only draw and
        // record a baseline.
        assertFalse(bitmap.sameAs(before));
        return bitmap;
    }

    static void touch(View view, int action, float x, float y) {
        // Down time, event time and meta state are all 0; only the action and position matter to
        // the sticker view.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    @Test
    public void pickedPhotoOpensTheEditor() {
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        Intent pick = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("image/*", pick.getType());
        // The picked photo is a one-pixel blue PNG, served through the content resolver at a
        // registered content URI.
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(new int[]{Color.BLUE}, 1, 1, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri photo = Uri.parse("content://photos/1");
        shadowOf(home.getContentResolver()).registerInputStream(photo, new ByteArrayInputStream(png.toByteArray()));
        shadowOf(home).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo));
        assertEquals(Color.BLUE, HomeActivity.sourceBitmap.getPixel(0, 0));

        Intent editor = shadowOf(home).getNextStartedActivity();
        assertEquals("2", editor.getStringExtra("gotoActivity"));
        // assertSame proves the editor shows the decoded bitmap object itself, not a copy.
        assertSame(HomeActivity.sourceBitmap, shown(open(editor)));
    }

    @Test
    public void cancelledPickCloses() {
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        // A cancelled result with no data must finish HomeActivity without reading anything.
        shadowOf(home).receiveResult(shadowOf(home).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertTrue(home.isFinishing());
    }

    @Test
    public void opensAFileFittedTo512AndTurnedByItsExif() throws Exception {
        File file = File.createTempFile("photo", ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(2000, 1000, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Intent intent = new Intent().putExtra("gotoActivity", "1").putExtra("imgSharePath", file.getPath());
        Bitmap shown = shown(open(intent));
        // A 2000 by 1000 photo fitted to 512 keeps its 2:1 ratio, so it shows as 512 by 256.
        assertEquals(512, shown.getWidth());
        assertEquals(256, shown.getHeight());

        ExifInterface exif = new ExifInterface(file.getPath());
        // EXIF orientation 6 is a quarter turn clockwise, so after reopening, width and height
        // swap to 256 by 512.
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, "6");
        exif.saveAttributes();
        shown = shown(open(intent));
        assertEquals(256, shown.getWidth());
        assertEquals(512, shown.getHeight());
    }

    @Test
    public void tabsShowTheirPanel() {
        OverlayActivity activity = open(Color.BLUE);
        View[] tabs = {activity.btnText, activity.btnFilter, activity.btnOverlay};
        View[] panels = {activity.textLayout, activity.filterLayout, activity.overlayLayout};
        // The overlay panel is the one shown on open, before any tab is tapped.
        assertEquals(View.VISIBLE, activity.overlayLayout.getVisibility());
        for (int mode = 0; mode < 3; mode++) {
            tabs[mode].performClick();
            assertEquals(mode, activity.currentMode);
            for (int i = 0; i < 3; i++) {
                assertEquals(i == mode ? View.VISIBLE : View.GONE, panels[i].getVisibility());
            }
        }
    }

    @Test
    public void tappedOverlayShowsAndTakesTheBorder() {
        OverlayActivity activity = open(Color.BLUE);
        Object visible = activity.getResources().getDrawable(R.drawable.stroke_visible).getConstantState();
        // Row 1 is tapped first so the later checks can see the border leave it for row 3.
        item(activity.overlayRecycler, 1).findViewById(R.id.imageView).performClick();
        assertSame(visible, item(activity.overlayRecycler, 1).getBackground().getConstantState());

        item(activity.overlayRecycler, 3).findViewById(R.id.imageView).performClick();
        Bitmap o3 = BitmapFactory.decodeResource(activity.getResources(), R.drawable.o3);
        assertTrue(((BitmapDrawable) activity.overlayImageView.getDrawable()).getBitmap().sameAs(o3));
        assertSame(visible, item(activity.overlayRecycler, 3).getBackground().getConstantState());
        assertNotSame(visible, item(activity.overlayRecycler, 1).getBackground().getConstantState());
    }

    @Test
    public void tappedFilterShowsTheFilteredPhoto() {
        // Row 1 holds the grey filter, so red 200, green 50, blue 50 becomes one weighted grey:
        // all channels match and land strictly between 50 and 200.
        OverlayActivity activity = open(Color.rgb(200, 50, 50));
        activity.btnFilter.performClick();
        item(activity.filterRecycler, 1).findViewById(R.id.imageView).performClick();
        int pixel = shown(activity).getPixel(350, 350);
        assertEquals(Color.red(pixel), Color.green(pixel));
        assertEquals(Color.red(pixel), Color.blue(pixel));
        assertTrue(Color.red(pixel) < 200 && Color.red(pixel) > 50);
    }

    @Test
    public void addsAndEditsTextStickers() {
        OverlayActivity activity = open(Color.BLUE);
        // This first drawing of the empty view is the baseline that the sticker drawings must
        // differ from.
        Bitmap drawn = changed(activity.stickerView::draw, null);
        // An empty answer adds nothing, and with no sticker yet, the active sticker stays null.
        assertEquals(null, add(activity, ""));
        StickerOptions one = add(activity, "one");
        StickerOptions two = add(activity, "two");
        assertEquals(2, activity.stickerView.stickers.size());
        drawn = changed(activity.stickerView::draw, drawn);

        // Edit targets two, the sticker added last and so still active, and tints the edit icon
        // yellowcolor.
        activity.fontEditLayout.performClick();
        assertEquals(new PorterDuffColorFilter(activity.getColor(R.color.yellowcolor), PorterDuff.Mode.SRC_IN), activity.fontEditRel.getColorFilter());
        assertEquals("two", ((EditText) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView()).getText().toString());
        answer("three");
        assertEquals("three", two.text);
        assertEquals("one", one.text);
        changed(activity.stickerView::draw, drawn);
    }

    @Test
    public void dragKeepsAStickerInsideAndATapMakesItActive() {
        OverlayActivity activity = open(Color.BLUE);
        StickerOptions one = add(activity, "one");
        StickerOptions two = add(activity, "two");
        RectF start = two.getBounds();
        // Two was added last, so a touch at its centre hits it first even where one overlaps.
        touch(activity.stickerView, MotionEvent.ACTION_DOWN, start.centerX(), start.centerY());
        // A 5000 px drag far past the corner must be clamped so the bounds end at the view's right
        // and bottom edges.
        touch(activity.stickerView, MotionEvent.ACTION_MOVE, start.centerX() + 5000, start.centerY() + 5000);
        assertEquals(activity.stickerView.getWidth(), two.getBounds().right, 0.5);
        assertEquals(activity.stickerView.getHeight(), two.getBounds().bottom, 0.5);

        // Two has moved away, so the old centre now lands only on one, which the tap makes active.
        touch(activity.stickerView, MotionEvent.ACTION_DOWN, start.centerX(), start.centerY());
        assertSame(one, activity.activeStickerOptions);
    }

    @Test
    public void colourFontAndShadowReachTheActiveSticker() {
        OverlayActivity activity = open(Color.BLUE);
        activity.btnText.performClick();
        // Progress set with no sticker must be ignored, and the colour sub-tab must stay closed.
        activity.radiusSeekBar.setProgress(5);
        activity.fontColorLayout.performClick();
        assertEquals(View.GONE, activity.textColorLayout.getVisibility());
        StickerOptions sticker = add(activity, "Hello");
        Bitmap drawn = changed(sticker::draw, null);

        activity.fontColorLayout.performClick();
        // Lets the colour panel lay out, so the picker's width is known before touching its
        // middle.
        idle();
        touch(activity.colorPicker1, MotionEvent.ACTION_DOWN, activity.colorPicker1.getWidth() / 2f, 1);
        assertEquals((int) activity.hueColors.get(18), sticker.color);
        drawn = changed(sticker::draw, drawn);

        activity.fontTypeLayout.performClick();
        assertEquals(View.GONE, activity.textColorLayout.getVisibility());
        // Tapping font row 1 moves the border to it from row 0 and changes how the sticker draws.
        item(activity.fontListRecycler, 1).findViewById(R.id.textView).performClick();
        assertEquals(View.VISIBLE, item(activity.fontListRecycler, 1).findViewById(R.id.border).getVisibility());
        assertEquals(View.GONE, item(activity.fontListRecycler, 0).findViewById(R.id.border).getVisibility());
        drawn = changed(sticker::draw, drawn);

        activity.fontShadowLayout.performClick();
        assertEquals(View.VISIBLE, activity.textShadowLayout.getVisibility());
        idle();
        // Touching the shades picker's left edge is expected to make its first colour the shadow
        // colour.
        touch(activity.colorPicker3, MotionEvent.ACTION_DOWN, 0, 1);
        activity.radiusSeekBar.setProgress(10);
        assertEquals((int) activity.shadedColors.get(0), sticker.shadowColor);
        assertEquals(10f, sticker.shadowRadius, 0);
        changed(sticker::draw, drawn);
    }

    @Test
    public void doneSavesTheComposedPicture() {
        OverlayActivity activity = open(Color.BLUE);
        // An overlay plus a sticker make the saved picture a composition rather than the plain
        // photo.
        item(activity.overlayRecycler, 0).findViewById(R.id.imageView).performClick();
        add(activity, "Done");
        activity.findViewById(R.id.menu_done).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        String path = shadowOf(activity).getResultIntent().getStringExtra("imgSharePath");
        assertEquals(path, ShadowToast.getTextOfLatestToast());
        Bitmap saved = BitmapFactory.decodeFile(path);
        // The saved JPEG has captureLayout's size, and a pixel a fifth of the way down must show
        // channel levels the plain blue photo alone lacks.
        assertEquals(activity.captureLayout.getWidth(), saved.getWidth());
        assertEquals(activity.captureLayout.getHeight(), saved.getHeight());
        int pixel = saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 5);
        assertTrue(Color.red(pixel) > 100 && Color.green(pixel) < 60 && Color.blue(pixel) > 100);
    }

    @Test
    public void closeAndFinishedRequestsCloseTheEditor() {
        OverlayActivity activity = open(Color.BLUE);
        // Close acts as Back and is expected to finish with the slide-out-right exit animation.
        activity.findViewById(R.id.buttonclose).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(R.anim.anim_slide_out_right, shadowOf(activity).getPendingTransitionExitAnimationResourceId());

        activity = open(Color.BLUE);
        // Only request code 401 with RESULT_OK is expected to finish the editor; 102 and a
        // cancelled 401 must leave it open.
        activity.onActivityResult(102, Activity.RESULT_OK, null);
        activity.onActivityResult(401, Activity.RESULT_CANCELED, null);
        assertFalse(activity.isFinishing());
        activity.onActivityResult(401, Activity.RESULT_OK, null);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());

        // twoLayer is made visible by hand, and a tap on it must then hide it.
        activity.twoLayer.setVisibility(View.VISIBLE);
        activity.twoLayer.performClick();
        assertEquals(View.GONE, activity.twoLayer.getVisibility());
    }
}
