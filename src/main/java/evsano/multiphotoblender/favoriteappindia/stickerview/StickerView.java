/*
 * Keeps an ordered list of text stickers and paints them after the child views, so they sit on
 * top. A down event hit-tests the stickers from newest to oldest and reports the hit to the
 * listener. Later move events shift only that sticker by the finger's travel since the previous
 * event. When constrained is set, each move is pulled back so the sticker's bounds stay inside the
 * view.
 */
package evsano.multiphotoblender.favoriteappindia.stickerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import hk.StickerOptions;

/**
 * Draws its text stickers over its children. A touch down on a sticker makes it the current one
 * and tells the listener; moving the finger drags it.
 */
public class StickerView extends FrameLayout {

    public interface OnStickerOperationListener {
        void onStickerClicked(StickerOptions sticker);
    }

    /**
     * List order is draw order: later entries paint over earlier ones and win hit tests.
     */
    public final List<StickerOptions> stickers = new ArrayList<>();
    public StickerOptions currentSticker;
    public boolean locked, constrained;
    public OnStickerOperationListener onStickerOperationListener;
    private float lastX, lastY;

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public void setConstrained(boolean constrained) {
        this.constrained = constrained;
    }

    public void setOnStickerOperationListener(OnStickerOperationListener listener) {
        onStickerOperationListener = listener;
    }

    /** Adds the sticker in the middle of the view and makes it the current one. */
    public void addSticker(StickerOptions sticker) {
        RectF bounds = sticker.getBounds();
        // The shift is the gap between the current left edge and the centred one. In a 1000 px
        // wide view, a 200 px wide sticker at left 0 moves by 400 and then spans 400 to 600.
        sticker.x += (getWidth() - bounds.width()) / 2 - bounds.left;
        sticker.y += (getHeight() - bounds.height()) / 2 - bounds.top;
        stickers.add(sticker);
        currentSticker = sticker;
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        for (StickerOptions sticker : stickers) {
            sticker.draw(canvas);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (locked) {
            return false;
        }
        float x = event.getX(), y = event.getY();
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // The last sticker added is drawn on top, so it is hit first.
            currentSticker = null;
            for (int i = stickers.size() - 1; i >= 0 && currentSticker == null; i--) {
                if (stickers.get(i).getBounds().contains(x, y)) {
                    currentSticker = stickers.get(i);
                }
            }
            if (currentSticker == null) {
                // Returning false on a miss means this view gets no further events of that
                // gesture.
                return false;
            }
            if (onStickerOperationListener != null) {
                onStickerOperationListener.onStickerClicked(currentSticker);
            }
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && currentSticker != null) {
            currentSticker.x += x - lastX;
            currentSticker.y += y - lastY;
            if (constrained) {
                RectF bounds = currentSticker.getBounds();
                // Left overflow wins: a negative left is pushed to 0. Otherwise a right edge past
                // the width is pulled back; for example, right 1200 in a 1000 px view gives a
                // shift of -200.
                currentSticker.x += bounds.left < 0 ? -bounds.left : Math.min(0, getWidth() - bounds.right);
                currentSticker.y += bounds.top < 0 ? -bounds.top : Math.min(0, getHeight() - bounds.bottom);
            }
            invalidate();
        }
        // Recorded after every handled event, so the next move measures its delta from here.
        lastX = x;
        lastY = y;
        return true;
    }
}
