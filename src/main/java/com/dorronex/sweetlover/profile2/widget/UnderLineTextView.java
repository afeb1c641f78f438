/*
 * Text view whose text is drawn underlined: each of the three constructors calls initUnderLine
 * after the superclass constructor has set up the paint.
 */
package com.dorronex.sweetlover.profile2.widget;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

public class UnderLineTextView extends TextView {
    
    public UnderLineTextView(Context context) {
        super(context);
        
        initUnderLine();
    }
    
    public UnderLineTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        
        initUnderLine();
    }
    
    public UnderLineTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        
        initUnderLine();
    }

    private void initUnderLine() {
        // ORs the flag into the current flags, so any flags already set on the paint stay set.
        getPaint().setFlags(getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }
}
