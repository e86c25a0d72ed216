package hk;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;

/**
 * A text sticker. x is the left edge of the text and y its baseline, in the sticker view's pixels.
 */
public class StickerOptions {
    public String text;
    public int color = Color.WHITE;
    public Typeface typeface = Typeface.DEFAULT;
    public int shadowColor = Color.BLACK;
    public float shadowRadius;
    public float x, y;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public StickerOptions(String text) {
        this.text = text;
    }

    public Paint getPaint() {
        paint.setTextSize(48);
        paint.setColor(color);
        paint.setTypeface(typeface);
        // A radius of 0 removes the shadow layer.
        paint.setShadowLayer(shadowRadius, 0, 0, shadowColor);
        return paint;
    }

    public RectF getBounds() {
        Paint.FontMetrics metrics = getPaint().getFontMetrics();
        return new RectF(x, y + metrics.ascent, x + paint.measureText(text), y + metrics.descent);
    }

    public void draw(Canvas canvas) {
        canvas.drawText(text, x, y, getPaint());
    }
}
