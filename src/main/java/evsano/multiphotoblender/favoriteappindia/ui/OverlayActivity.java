/*
 * Decodes a picked photo to fit within 512×512, or takes the home screen's bitmap, then shows it
 * in an editor with filter, overlay and text-sticker tools. onCreate picks the source from the
 * "gotoActivity" extra and stores the result in the static overlayBitmap, which applyFilter later
 * rescales and passes through a Filter. Colour pickers, a radius seek bar, tab buttons and font
 * buttons each get a listener object built with this activity, so the listeners work through its
 * public fields. Two nested RecyclerView adapters show overlay thumbnails and font names, and
 * highlight the row whose position matches selectedOverlayIndex or selectedFontIndex.
 */
package evsano.multiphotoblender.favoriteappindia.ui;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.media.ExifInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import b0.FontLoader;

import fk.FilterCallback;

import hk.StickerOptions;

import ik.CloseClickListener;
import ik.DoneClickListener;
import ik.FirstColorChangedListener;
import ik.FontAddListener;
import ik.FontColorListener;
import ik.FontEditListener;
import ik.FontShadowListener;
import ik.FontTypeListener;
import ik.OverlayTabListener;
import ik.FilterTabListener;
import ik.PostInitRunnable;
import ik.RadiusSeekBarListener;
import ik.SecondColorChangedListener;
import ik.StickerOperationListener;
import ik.TextTabListener;
import ik.ThirdColorChangedListener;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import jk.ActivityUtil;

import evsano.multiphotoblender.favoriteappindia.R;
import evsano.multiphotoblender.favoriteappindia.stickerview.StickerView;

import uz.shift.colorpicker.LineColorPicker;

import x8.Filter;

/**
 * Implements FilterCallback, so a chosen filter comes back to this activity through applyFilter.
 */
public class OverlayActivity extends AppCompatActivity implements FilterCallback {

    public RecyclerView filterRecycler,overlayRecycler;
    public LinearLayout twoLayer,captureLayout;
    public ImageView imageView,overlayImageView;
    public LinearLayout btnText,btnFilter,btnOverlay;
    public LinearLayout textLayout,filterLayout,overlayLayout;
    public StickerView stickerView;
    /**
     * Self-reference, assigned at the start of onCreate.
     */
    public OverlayActivity activity;
    /**
     * Read from the "gotoActivity" extra. "1" decodes the file named by "imgSharePath", and "2"
     * reuses HomeActivity.sourceBitmap. Any other value leaves overlayBitmap unchanged, and
     * because that field is static it may still hold an earlier image.
     */
    public String gotoActivityID;
    public LineColorPicker colorPicker1, colorPicker2, colorPicker3;
    public SeekBar radiusSeekBar;
    public LinearLayout textFontLayout, textColorLayout, textShadowLayout;
    public RecyclerView fontListRecycler;
    public LinearLayout fontAddLayout, fontColorLayout,fontTypeLayout, fontEditLayout, fontShadowLayout;
    public ImageView fontAddRel, fontColorRel,fontTypeRel, fontEditRel, fontShadowRel;
    public StickerOptions stickerOptions;
    static {
        // Runs once, when the class is first initialised and before any instance exists. If the
        // native library can't be loaded, class initialisation fails with an UnsatisfiedLinkError.
        System.loadLibrary("NativeImageProcessor");
    }

    public int backgroundColorRes = R.color.BG_Color;
    public int currentMode = 2;
    /**
     * Filled in onCreate with 37 fully saturated hues: 0 to 360 inclusive in steps of 10, so 0 and
     * 360 give the same red.
     */
    public final ArrayList<Integer> hueColors = new ArrayList<>();
    /**
     * Filled in onCreate with 111 colours: three saturations (0.25, 0.5, 0.75) for each of the 37
     * hues, stored hue by hue.
     */
    public final ArrayList<Integer> shadedColors = new ArrayList<>();
    /**
     * An empty string means no font is highlighted. Otherwise it holds a decimal adapter position,
     * which FontAdapter parses with Integer.parseInt, so it must stay numeric.
     */
    public String selectedFontIndex = "";
    /**
     * Builds a fully opaque colour at full brightness. For example, hue 120 with saturation 1
     * gives pure green, 0xFF00FF00.
     */
    public static int hsvColor(float hue, float saturation) {
        return Color.HSVToColor(
                255, new float[]{hue, saturation, 1f});
    }

    /**
     * Thirteen overlay drawables indexed 0 to 12, the same count as shadowRes.
     */
    public final int[] overlayRes = {
            R.drawable.o0,
            R.drawable.o1,
            R.drawable.o2,
            R.drawable.o3,
            R.drawable.o4,
            R.drawable.o5,
            R.drawable.o6,
            R.drawable.o7,
            R.drawable.o8,
            R.drawable.o9,
            R.drawable.o10,
            R.drawable.o11,
            R.drawable.o12
    };
    /**
     * Thumbnails shown by BackgroundAdapter; an adapter position is the index into this array.
     */
    public final int[] shadowRes = {
            R.drawable.so0,
            R.drawable.so1,
            R.drawable.so2,
            R.drawable.so3,
            R.drawable.so4,
            R.drawable.so5,
            R.drawable.so6,
            R.drawable.so7,
            R.drawable.so8,
            R.drawable.so9,
            R.drawable.so10,
            R.drawable.so11,
            R.drawable.so12
    };
    /**
     * An empty string means no overlay thumbnail is highlighted. Otherwise it holds a decimal
     * position that BackgroundAdapter parses.
     */
    public String selectedOverlayIndex = "";
    public StickerOptions activeStickerOptions = null;
    /**
     * Static, so it outlives this activity instance and can be read outside it. applyFilter always
     * starts from this bitmap.
     */
    public static Bitmap overlayBitmap;

    @Override
    public void applyFilter(final Filter filter) {
        ActivityUtil.prepare(this);

        // Each call filters a fresh copy of overlayBitmap, so a new filter replaces the last one
        // instead of stacking on it. The copy is always 700×700 regardless of aspect ratio, so a
        // 384×512 image is stretched, and filter=false means nearest-neighbour scaling.
        imageView.setImageBitmap(filter.apply(Bitmap.createScaledBitmap(overlayBitmap, 700, 700, false)));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_overlay);

        activity = OverlayActivity.this;

        ImageView buttonclose = findViewById(R.id.buttonclose);
        TextView menu_done = findViewById(R.id.menu_done);
        buttonclose.setOnClickListener(new CloseClickListener(this));
        menu_done.setOnClickListener(new DoneClickListener(this));

        imageView = findViewById(R.id.imageView);
        overlayImageView  = findViewById(R.id.imageViewOverlay);
        captureLayout  = findViewById(R.id.captureLayout);
        btnText = findViewById(R.id.btnText);
        btnFilter = findViewById(R.id.btnFilter);
        btnOverlay = findViewById(R.id.btnOverlay);
        textLayout = findViewById(R.id.rel_text);
        filterLayout = findViewById(R.id.rel_filter);
        twoLayer = findViewById(R.id.twolayer);
        overlayLayout = findViewById(R.id.rel_overlay);


        final TextView textview = findViewById(R.id.stickerCount);
        final LinearLayout mainLayout = findViewById(R.id.mainLayout);
        // The main panel starts visible and the sticker panel starts hidden.
        mainLayout.setVisibility(View.VISIBLE);
        final LinearLayout stickerLayout = findViewById(R.id.stickerFullLayout);
        stickerLayout.setVisibility(View.GONE);

        filterRecycler = findViewById(R.id.recyclerView_filter);
        filterRecycler.setLayoutManager(new LinearLayoutManager(OverlayActivity.this, LinearLayoutManager.HORIZONTAL, false));


        overlayRecycler = findViewById(R.id.recyclerView_overlay);
        overlayRecycler.setLayoutManager(new LinearLayoutManager(OverlayActivity.this, LinearLayoutManager.HORIZONTAL, false));

        twoLayer.setVisibility(View.GONE);
        stickerView = findViewById(R.id.sticker_view);
        stickerView.setBackgroundColor(Color.WHITE);
        // Stickers start unlocked and constrained; onResume unlocks them again each time the
        // screen returns.
        stickerView.setLocked(false);
        stickerView.setConstrained(true);

        // Requires intent extras holding "gotoActivity". A missing bundle or key makes the equals
        // call throw a NullPointerException.
        gotoActivityID = getIntent().getExtras().getString("gotoActivity");
        if (gotoActivityID.equals("1")) {
            String imgSharePath= getIntent().getExtras().getString("imgSharePath");
            BitmapFactory.Options bitoptions = new BitmapFactory.Options();
            // A bounds-only decode fills outWidth and outHeight without allocating pixels, and
            // returns no bitmap.
            bitoptions.inJustDecodeBounds = true;
            Bitmap bm = BitmapFactory.decodeFile(imgSharePath, bitoptions);
            int height = bitoptions.outHeight;
            int width = bitoptions.outWidth;
            int reqHeight = 512;
            int reqWidth = 512;
            // Fit the target size into 512x512 keeping the aspect ratio; smaller images keep their size
            if ((height > reqHeight) || (width > reqWidth)) {
                // Portrait case. A 3000×4000 photo gives reqWidth = 512 / 4000 × 3000 = 384, with
                // reqHeight left at 512. An exactly square image matches neither branch and keeps
                // 512×512.
                if (((float) width / (float) height) < 1) {
                    reqWidth = (int) (reqHeight / (float) height * width);
                } else if (((float) width / (float) height) > 1) {
                    // Landscape case. A 4000×3000 photo gives reqHeight = 384, with reqWidth left
                    // at 512.
                    reqHeight = (int) (reqWidth / (float) width * height);
                }
            } else {
                // Images already within 512×512 keep their own size; for example, 300×200 stays
                // 300×200.
                reqHeight = height;
                reqWidth = width;
            }
            int inSampleSize;
            // The sample size is the smaller of the two rounded ratios. For 3000×4000 against
            // 384×512, both 4000/512 and 3000/384 equal 7.8125, which rounds to 8.
            if (height <= reqHeight && width <= reqWidth) {
                inSampleSize = 1;
            } else {
                final int heightRatio = Math.round((float) height / (float) reqHeight);
                final int widthRatio = Math.round((float) width / (float) reqWidth);
                inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
            }
            final float totalPixels = width * height;
            final float totalReqPixelsCap = reqWidth * reqHeight * 2;
            // Raises the sample size until the decoded pixel count is no more than twice the
            // target's. For the example, the cap is 384 × 512 × 2 = 393,216, and 12,000,000 / 64 =
            // 187,500 is already under it, so 8 stays.
            while (totalPixels / (inSampleSize * inSampleSize) > totalReqPixelsCap) {
                inSampleSize++;
            }

            // The platform decoder rounds inSampleSize down to a power of two, so the decoded size
            // can be larger than width / inSampleSize.
            bitoptions.inSampleSize = inSampleSize;
            bitoptions.inJustDecodeBounds = false;
            bitoptions.inDither = false;
            bitoptions.inPurgeable = true;
            bitoptions.inInputShareable = true;
            bitoptions.inTempStorage = new byte[16 * 1024];
            try {
                bm = BitmapFactory.decodeFile(imgSharePath, bitoptions);
            } catch (OutOfMemoryError exception) {
                exception.printStackTrace();
            }

            Bitmap scaledBitmap = null;
            try {
                scaledBitmap = Bitmap.createBitmap(reqWidth, reqHeight, Bitmap.Config.ARGB_8888);
            } catch (OutOfMemoryError exception) {
                exception.printStackTrace();
            }

            // After the full decode, outWidth and outHeight give the sampled size. For the example
            // that is 375×500, so ratioX = 384/375 = 1.024 and ratioY = 512/500 = 1.024.
            final float ratioX = (float) reqWidth / bitoptions.outWidth;
            final float ratioY = (float) reqHeight / bitoptions.outHeight;
            final float middleX = (float) reqWidth / 2.0f;
            final float middleY = (float) reqHeight / 2.0f;
            final Matrix scaleMatrix = new Matrix();
            // Scaling about the target's centre makes a bitmap drawn centred stretch to fill the
            // whole target.
            scaleMatrix.setScale(ratioX, ratioY, middleX, middleY);

            final Canvas canvas = new Canvas(scaledBitmap);
            canvas.setMatrix(scaleMatrix);
            // Centres the decoded bitmap before the matrix applies. For the example, x = 192 −
            // 375/2 = 5 (integer division) and y = 256 − 250 = 6.
            canvas.drawBitmap(bm, middleX - bm.getWidth() / 2, middleY - bm.getHeight() / 2, new Paint(Paint.FILTER_BITMAP_FLAG));

            try {
                ExifInterface exif = new ExifInterface(imgSharePath);
                // Orientation is read from the original file because the decoded pixels are not
                // rotated to match it.
                int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
                Matrix rotationMatrix = new Matrix();
                // Only the three plain rotations are handled. Mirrored, normal and undefined
                // orientations keep the identity matrix.
                if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                    rotationMatrix.postRotate(90);

                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                    rotationMatrix.postRotate(180);

                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                    rotationMatrix.postRotate(270);

                }
                // A 90° or 270° rotation swaps the dimensions, so 384×512 becomes 512×384.
                Bitmap rotatedBitmap = Bitmap.createBitmap(scaledBitmap, 0, 0, scaledBitmap.getWidth(), scaledBitmap.getHeight(), rotationMatrix, true);
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                // Round-trips through JPEG at quality 100 and decodes the bytes again, so the
                // stored bitmap is the re-decoded one and has no alpha channel.
                rotatedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
                byte[] jpegBytes = byteArrayOutputStream.toByteArray();
                bm = BitmapFactory.decodeByteArray(jpegBytes, 0, jpegBytes.length);
            } catch (IOException e) {
                e.printStackTrace();
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
                byte[] jpegBytes = byteArrayOutputStream.toByteArray();
                bm = BitmapFactory.decodeByteArray(jpegBytes, 0, jpegBytes.length);
            }
            overlayBitmap = bm;
        }else if (gotoActivityID.equals("2")){
            // Shares the home screen's bitmap object itself; the assignment copies only the
            // reference.
            overlayBitmap = HomeActivity.sourceBitmap;
        }
        imageView.setImageBitmap(overlayBitmap);

        // The overlay strip shows the shadowRes thumbnails.
        overlayRecycler.setAdapter(new BackgroundAdapter(this, shadowRes));

        colorPicker1 = findViewById(R.id.picker1);
        colorPicker2 = findViewById(R.id.picker2);
        colorPicker3 = findViewById(R.id.picker3);

        fontListRecycler = findViewById(R.id.font_list);
        fontListRecycler.setLayoutManager(new LinearLayoutManager(OverlayActivity.this, LinearLayoutManager.HORIZONTAL, false));
        textFontLayout = findViewById(R.id.text_font_view);
        textColorLayout = findViewById(R.id.text_color_view);
        textShadowLayout = findViewById(R.id.text_shadow_view);
        radiusSeekBar = findViewById(R.id.radiusSeekbar);
        LinearLayout textOptionLayout = findViewById(R.id.linearFontView);
        fontAddLayout = findViewById(R.id.fontAdd);
        fontColorLayout = findViewById(R.id.fontColor);
        fontTypeLayout = findViewById(R.id.fontType);
        fontEditLayout = findViewById(R.id.fontEdit);
        fontShadowLayout = findViewById(R.id.fontShadow);
        fontAddRel = findViewById(R.id.fontAddRel);
        fontColorRel = findViewById(R.id.fontColorRel);
        fontTypeRel = findViewById(R.id.fontTypeRel);
        fontEditRel = findViewById(R.id.fontEditRel);
        fontShadowRel = findViewById(R.id.fontShadowRel);

        FontLoader fontLoader = new FontLoader(getResources());
        fontListRecycler.setAdapter(new FontAdapter(OverlayActivity.this, fontLoader.fontNames, fontLoader));
        // Tints all five font tool icons with the same selected colour using SRC_IN, which keeps
        // each icon's shape and replaces its colour.
        fontAddRel.setColorFilter(ContextCompat.getColor(OverlayActivity.this, R.color.selectedcolor), PorterDuff.Mode.SRC_IN);
        fontColorRel.setColorFilter(ContextCompat.getColor(OverlayActivity.this, R.color.selectedcolor), PorterDuff.Mode.SRC_IN);
        fontTypeRel.setColorFilter(ContextCompat.getColor(OverlayActivity.this, R.color.selectedcolor), PorterDuff.Mode.SRC_IN);
        fontEditRel.setColorFilter(ContextCompat.getColor(OverlayActivity.this, R.color.selectedcolor), PorterDuff.Mode.SRC_IN);
        fontShadowRel.setColorFilter(ContextCompat.getColor(OverlayActivity.this, R.color.selectedcolor), PorterDuff.Mode.SRC_IN);

        stickerView.setOnStickerOperationListener(new StickerOperationListener(this));
        int i;
        // Hue runs from 0 to 360 inclusive in steps of 10, giving 37 entries.
        for (i = 0; i <= 360; i += 10) {
            float[] hsv = {i, 1f, 1f};
            int hsvresult = Color.HSVToColor(hsv);
            hueColors.add(hsvresult);
        }
        // For each hue, three entries are added at saturations 0.25, 0.5 and 0.75, so hue k sits
        // at indices 3k to 3k+2.
        for (i = 0; i <= 360; i += 10) {
            float[] hsv = {i, 1.f, 1.f};
            hsv[1] = 0.25f;
            int hsvresult = Color.HSVToColor(hsv);
            shadedColors.add(hsvresult);
            hsv[1] = 0.5f;
            hsvresult = Color.HSVToColor(hsv);
            shadedColors.add(hsvresult);
            hsv[1] = 0.75f;
            hsvresult = Color.HSVToColor(hsv);
            shadedColors.add(hsvresult);
        }

        // LineColorPicker.setColors takes an int array, so both lists are unboxed into arrays of
        // the same length.
        int[] hueColorList = new int[hueColors.size()];
        int[] shadedColorList = new int[shadedColors.size()];

        for (i = 0; i < hueColorList.length; i++) {
            hueColorList[i] = hueColors.get(i);
        }
        for (i = 0; i < shadedColorList.length; i++) {
            shadedColorList[i] = shadedColors.get(i);
        }

        colorPicker1.setColors(hueColorList);
        colorPicker2.setColors(shadedColorList);
        // Pickers 2 and 3 share the same array of shaded colours; picker 1 gets only the pure
        // hues.
        colorPicker3.setColors(shadedColorList);

        colorPicker1.setOnColorChangedListener(new FirstColorChangedListener(this));

        colorPicker2.setOnColorChangedListener(new SecondColorChangedListener(this));

        colorPicker3.setOnColorChangedListener(new ThirdColorChangedListener(this));

        radiusSeekBar.setOnSeekBarChangeListener(new RadiusSeekBarListener(this));

        //Text Bottom Menu
        btnText.setOnClickListener(new TextTabListener(this));
        btnFilter.setOnClickListener(new FilterTabListener(this));
        btnOverlay.setOnClickListener(new OverlayTabListener(this));

        fontAddLayout.setOnClickListener(new FontAddListener(this));
        fontColorLayout.setOnClickListener(new FontColorListener(this));
        fontTypeLayout.setOnClickListener(new FontTypeListener(this));
        fontEditLayout.setOnClickListener(new FontEditListener(this));
        fontShadowLayout.setOnClickListener(new FontShadowListener(this));


        Application application = getApplication();
        // A no-argument Handler is bound to the current thread's looper, here the main thread. The
        // post makes PostInitRunnable run after onCreate returns, once the activity's setup has
        // finished.
        new Handler().post(new PostInitRunnable(this, application));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request code 101 or 401 passes OK back and closes this screen.
        // Other codes, and results that are not OK, leave it open.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 101:
                case 401:
                    setResult(RESULT_OK);
                    finish();
                    break;
            }
        }
    }

    /**
     * Hides the two-layer panel, which also starts hidden in onCreate.
     */
    public void viewdetails(View view) {

        twoLayer.setVisibility(View.GONE);
    }


    @Override
    public void onBackPressed() {
        this.finish();
        // Called right after finish so the slide-right animation replaces the default exit
        // transition.
        overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_right);
    }

    @Override
    protected void onResume() {
        // Unlocks the sticker view before the superclass resume runs. The null check covers a
        // resume before the field has been assigned.
        if (stickerView != null)
            stickerView.setLocked(false);
        super.onResume();
    }

    /**
     * An inner, non-static class, so binding reads the enclosing activity's selectedOverlayIndex
     * and resources.
     */
    public final class BackgroundAdapter extends RecyclerView.Adapter {
        public final int[] shadowRes;
        public final Context context;


        public BackgroundAdapter(Context context, int[] shadowRes) {
            this.shadowRes = shadowRes;
            this.context = context;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.adapter_background, parent, false);
            final BackgroundViewHolder holder = new BackgroundViewHolder(view);
            holder.imageView = view.findViewById(R.id.imageView);
            holder.borderLayout = view.findViewById(R.id.border);
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
            final BackgroundViewHolder viewHolder = (BackgroundViewHolder) holder;

            // Highlights only the thumbnail whose position equals the parsed selectedOverlayIndex,
            // and every other row gets the invisible stroke. A non-numeric, non-empty value makes
            // parseInt throw a NumberFormatException.
            if (selectedOverlayIndex.equals("")) {
                viewHolder.borderLayout.setBackground(getResources().getDrawable(R.drawable.stroke_invisible));
            } else {
                if (position == Integer.parseInt(selectedOverlayIndex)) {
                    viewHolder.borderLayout.setBackground(getResources().getDrawable(R.drawable.stroke_visible));
                } else {
                    viewHolder.borderLayout.setBackground(getResources().getDrawable(R.drawable.stroke_invisible));
                }
            }

            // Glide loads the drawable resource into the thumbnail. The click listener is set
            // again on every bind, so a recycled holder always points at its current position.
            Glide.with(context).load(shadowRes[position]).into(viewHolder.imageView);
            viewHolder.imageView.setOnClickListener(new BackgroundClickListener(this, position));
        }


        @Override
        public int getItemCount() {
            return shadowRes.length;
        }

        public final class BackgroundViewHolder extends RecyclerView.ViewHolder {
            public RelativeLayout borderLayout;
            public ImageView imageView;

            public BackgroundViewHolder(View view) {
                super(view);
            }
        }
    }

    /**
     * Also an inner class, so binding reads the activity's selectedFontIndex and colours.
     */
    public final class FontAdapter extends RecyclerView.Adapter {
        public final FontLoader fontLoader;
        public final Context context;
        public final List<String> fontNames;

        public FontAdapter(Context context, List<String> fontNames, FontLoader fontLoader) {
            this.fontLoader = fontLoader;
            this.context = context;
            this.fontNames = fontNames;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.adapter_font, parent, false);
            final FontViewHolder holder = new FontViewHolder(view);
            holder.textView = view.findViewById(R.id.textView);
            holder.borderLayout = view.findViewById(R.id.border);
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
            final FontViewHolder viewHolder = (FontViewHolder) holder;
                // With no selection, the border is hidden and the text colour is left as it was.
                // With a selection, the matching row gets the yellow colour and its border shown,
                // and the other rows get the selected colour.
                if (selectedFontIndex.equals("")) {
                    viewHolder.borderLayout.setVisibility(View.GONE);
                } else {
                    if (position == Integer.parseInt(selectedFontIndex)) {
                        viewHolder.borderLayout.setVisibility(View.VISIBLE);
                        viewHolder.textView.setTextColor(getResources().getColor(R.color.yellowcolor));
                    } else {
                        viewHolder.borderLayout.setVisibility(View.GONE);
                        viewHolder.textView.setTextColor(getResources().getColor(R.color.selectedcolor));
                    }
                }

            final String fontName = fontNames.get(position);
            viewHolder.textView.setText(fontName);
            // Each row is drawn in its own font, looked up by name from the same FontLoader that
            // supplied the list.
            viewHolder.textView.setTypeface(fontLoader.getTypeface(fontName));
            // As with the thumbnails, the listener is rebuilt on every bind with the current
            // position.
            viewHolder.textView.setOnClickListener(new FontClickListener(this, position));
        }


        @Override
        public int getItemCount() {
            return fontNames.size();
        }

        public final class FontViewHolder extends RecyclerView.ViewHolder {
            public RelativeLayout borderLayout;
            public TextView textView;

            public FontViewHolder(View view) {
                super(view);
            }
        }
    }

}
