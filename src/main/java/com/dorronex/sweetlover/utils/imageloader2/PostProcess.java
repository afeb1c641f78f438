package com.dorronex.sweetlover.utils.imageloader2;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;

/**
 * Effects applied to a decoded image before it is cached and shown.
 */
public class PostProcess {

    public enum POSTEFFECT {
        /** as decoded */
        ORIGINAL,
        /** cut to a circle */
        ROUNDED,
        /** rounded corners */
        ROUNDCORNERED,
        /** cut to a circle (same as ROUNDED) */
        CIRCLE,
        /** blurred */
        BLUR,
        /** chat bubble pointing left (peer's picture) */
        LEFT_PATH,
        /** chat bubble pointing right (own picture) */
        RIGHT_PATH,
        /** thumbnail for the picker, sampled down when decoding */
        IMAGE_PICKER_50_50,
        /** animated gif, not a bitmap */
        GIF_ANIMATION,
        /** the raw bytes, not decoded */
        RAWDATA
    }

    /**
     * The power-of-two sample size that brings width x height down to about reqWidth x reqHeight.
     */
    public static int computeScale(int width, int height, int reqWidth, int reqHeight) {
        int scale = 1;
        if (reqWidth <= 0 || reqHeight <= 0)
            return scale;
        while (width / (scale * 2) >= reqWidth && height / (scale * 2) >= reqHeight) {
            scale *= 2;
        }
        return scale;
    }

    /**
     * Applies the effect; the source is recycled when a new bitmap replaces it.
     */
    public static Bitmap postProcess(Bitmap src, POSTEFFECT effect, String url) {
        if (src == null || effect == null)
            return src;
        Bitmap out;
        switch (effect) {
            case ROUNDED:
            case CIRCLE:
                out = getRoundedBitmap(src);
                break;
            case ROUNDCORNERED:
                out = getRoundedCornerBitmap(src);
                break;
            case BLUR:
                out = getBlurredBitmap(src);
                break;
            case LEFT_PATH:
                out = getBubbleBitmap(src, true);
                break;
            case RIGHT_PATH:
                out = getBubbleBitmap(src, false);
                break;
            default:
                return src;
        }
        if (out != null && out != src)
            src.recycle();
        return out == null ? src : out;
    }

    /**
     * The largest centred circle of the bitmap.
     */
    public static Bitmap getRoundedBitmap(Bitmap src) {
        int size = Math.min(src.getWidth(), src.getHeight());
        Bitmap out = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        canvas.drawARGB(0, 0, 0, 0);
        canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        int left = (src.getWidth() - size) / 2;
        int top = (src.getHeight() - size) / 2;
        canvas.drawBitmap(src, new Rect(left, top, left + size, top + size), new Rect(0, 0, size, size), paint);
        return out;
    }

    /**
     * The bitmap with corners rounded by a tenth of its shorter side.
     */
    public static Bitmap getRoundedCornerBitmap(Bitmap src) {
        int w = src.getWidth();
        int h = src.getHeight();
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        float r = Math.min(w, h) / 10f;
        canvas.drawARGB(0, 0, 0, 0);
        canvas.drawRoundRect(new RectF(0, 0, w, h), r, r, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(src, 0, 0, paint);
        return out;
    }

    /**
     * A strong blur made by scaling down and up again.
     */
    private static Bitmap getBlurredBitmap(Bitmap src) {
        int w = Math.max(1, src.getWidth() / 16);
        int h = Math.max(1, src.getHeight() / 16);
        Bitmap small = Bitmap.createScaledBitmap(src, w, h, true);
        Bitmap out = Bitmap.createScaledBitmap(small, src.getWidth(), src.getHeight(), true);
        if (small != out && small != src)
            small.recycle();
        return out;
    }

    /**
     * The bitmap cut to a chat bubble: a rounded rectangle with a small point on the left (peer)
     * or right (self) near the top.
     */
    private static Bitmap getBubbleBitmap(Bitmap src, boolean left) {
        int w = src.getWidth();
        int h = src.getHeight();
        float arrow = Math.max(4f, Math.min(w, h) / 16f);
        float r = Math.min(w, h) / 12f;
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        Path path = new Path();
        RectF body = left ? new RectF(arrow, 0, w, h) : new RectF(0, 0, w - arrow, h);
        path.addRoundRect(body, r, r, Path.Direction.CW);
        float y = Math.min(h / 2f, arrow * 3);
        if (left) {
            path.moveTo(arrow, y - arrow);
            path.lineTo(0, y);
            path.lineTo(arrow, y + arrow);
        } else {
            path.moveTo(w - arrow, y - arrow);
            path.lineTo(w, y);
            path.lineTo(w - arrow, y + arrow);
        }
        path.close();
        canvas.drawARGB(0, 0, 0, 0);
        canvas.drawPath(path, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(src, 0, 0, paint);
        return out;
    }
}
