/*
 * Draws a download percentage as centred text with a loading bitmap that turns as progress grows.
 * setProgress stores a value from 0 to 100 and asks for a redraw. onDraw sizes the text to the
 * view width, centres it, scales the bitmap to the view and rotates it about the centre by the
 * progress share of a full turn.
 */
package com.dorronex.sweetlover.profile2.picwall.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.TmlrApplication;

public class PicWallProgress extends View{
    
    Paint mPaint = null;
    Bitmap mBmp = null;
    private int mProgress = 0;
    
    private int textSize = 40;
    
    public PicWallProgress(Context context) {
        super(context);
        init();
    }
    
    public PicWallProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }
    
    public PicWallProgress(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }
    
    private void init () {
        mPaint = new Paint();
        mPaint.setColor(Color.WHITE);
        mBmp = ((BitmapDrawable) TmlrApplication.getAppContext().getResources().getDrawable(R.drawable.pic_wall_loading)).getBitmap();
    }
    
    public void setProgress(int progress) {
        // Out-of-range values are ignored, so the old value stays and no redraw is requested.
        if(progress>=0 && progress <=100) {
            mProgress = progress;
        } else return;
        invalidate();
    }
    
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if(getMeasuredWidth() == 0) {
            return;
        }
        // Text size scales with width: a 130 px view gives 40 and a 65 px view gives 20.
        textSize = (int) (getMeasuredWidth()*40f/130f);
        String s = mProgress+"";
        // Single digits are zero-padded, so 5 shows as "05%" while 42 shows as "42%".
        if(mProgress < 10) {
            s = "0"+mProgress+"%";
        }else {
            s = mProgress+"%";
        }
        
        mPaint.setTextSize(textSize);
        
        float start_x = (getMeasuredWidth() - getStrPixLength(s, textSize))/2f;
        // Places the baseline a third of the text size below the vertical middle, for example
        // height 130 and size 40 give about 78.3.
        float start_y = (getMeasuredHeight() + textSize*2/3f)/2f;
        
        canvas.drawText(s, start_x, start_y, mPaint);
        
        // mBmp is replaced by its scaled copy, so once it matches the view size later draws scale
        // by 1.
        mBmp = resizeBitmap(mBmp, getMeasuredWidth(), getMeasuredHeight());
        // 25 percent gives 90 degrees and 100 gives a full 360.
        int angle = (int) ((mProgress/100f)*360f);
        Matrix matrix = new Matrix();
        matrix.setTranslate(0f, 0f);
        matrix.preRotate(angle, getMeasuredWidth()/2,getMeasuredHeight()/2);
        canvas.drawBitmap(mBmp, matrix, mPaint);
    }
    
    private Bitmap resizeBitmap (Bitmap bmp, int targetWidth, int targetHeight){
        Bitmap bitmap = null;
        Bitmap bmResult = null;
        try{
            // A null or recycled source returns null, and a failure while scaling returns the
            // source unchanged.
            if(bmp==null||bmp.isRecycled())return null;
            float bw=bmp.getWidth();
            float bh=bmp.getHeight();
            float sx=targetWidth/bw;
            float sy=targetHeight/bh;
            Matrix m=new Matrix();
            m.postScale(sx, sy);
            bitmap = Bitmap.createBitmap(bmp, 0, 0, (int)bw, (int)bh, m, true);
        }catch(Exception e){
            if(bmResult!=null&&!bmResult.isRecycled()){
                bmResult.recycle();
            }
            // fall back to the unscaled bitmap
            bitmap = bmp;
        }
        return bitmap;
    }
    
    /**
     * Returns 0 for a null or empty string, and otherwise returns the measured width at the given
     * text size.
     */
    public float getStrPixLength(String str, float textSize) {
        float value=0;
        if(str!=null&&!str.equals("")){
            TextPaint tp = new TextPaint();
            tp.setTextSize(textSize);
            value=tp.measureText(str);
        }
        return value;
    }
}
