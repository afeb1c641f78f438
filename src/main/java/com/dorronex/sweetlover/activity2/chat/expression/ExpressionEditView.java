/*
 * An EditText for composing chat text with inline expression images. insertExpression escapes the
 * text, turns newlines into br tags and expression ids into img tags through ExpressionUtil. It
 * then parses the result into drawables and inserts it at the cursor. Pasting sends clipboard text
 * through the same path. A listener given to setOnTouchListener is called before the default touch
 * handling instead of replacing it.
 */
package com.dorronex.sweetlover.activity2.chat.expression;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.dorronex.sweetlover.utils.CommonUtils;

public class ExpressionEditView extends EditText {
    private Context mContext;
    private static final int ID_PASTE = android.R.id.paste;
    private View.OnTouchListener touchListener;
    public ExpressionEditView(Context context) {
        super(context);
        this.mContext = context;
    }
    public ExpressionEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
    }

    /**
     * Empty input is ignored. HTML escaping happens before ids are swapped, so characters typed by
     * the user cannot form tags.
     */
    public void insertExpression(String id) {
    	
        if (!CommonUtils.isEmpty(id)) {
            // The text is escaped first, so only the expression ids become markup.
            String imageGet = ExpressionUtil.getHtmlString(mContext,ExpressionUtil.changeSpecialChar(TextUtils.htmlEncode(id)));
            
            Editable editAble = getEditableText();
            
            // Each img source name is looked up as a drawable resource and drawn at half its
            // intrinsic size.
            CharSequence charSequence = Html.fromHtml(imageGet,new Html.ImageGetter() {
				@SuppressWarnings("deprecation")
				@Override
				public Drawable getDrawable(String source) {
					Drawable drawable = mContext.getResources().getDrawable(ExpressionUtil.getResourceId(source));
			        drawable.setBounds(0, 0, drawable.getIntrinsicWidth() / 2, drawable.getIntrinsicHeight() / 2);
			        return drawable;
				}
			}, null);
            editAble.insert(getSelectionStart(), charSequence);
            setSelection(getSelectionStart());
        }
    }
    public String getHtmlString() {
        String str = Html.toHtml(getEditableText());
       
        return str;
    }
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (touchListener != null) {
            touchListener.onTouch(this, event);
        }
        return super.onTouchEvent(event);
    }
    /**
     * The listener is stored instead of being passed to View. Its return value is therefore
     * ignored, and super.onTouchEvent always runs.
     */
    @Override
    public void setOnTouchListener(View.OnTouchListener l) {
        this.touchListener = l;
    }
    @SuppressWarnings("deprecation")
	@Override
    public boolean onTextContextMenuItem(int id) {
        // Returning true stops the default paste. Clipboard text is inserted as expressions, and a
        // null clip inserts nothing but is still consumed.
        if (id == ID_PASTE) {
            ClipboardManager clip = (ClipboardManager) getContext()
                    .getSystemService(Context.CLIPBOARD_SERVICE);
            CharSequence charSequence = clip.getText();
            if (charSequence != null) {
                insertExpression(charSequence.toString());
            }
            return true;
        } else {
            return super.onTextContextMenuItem(id);
        }
    }
    
    /**
     * Removes the last character of the whole text, whatever the cursor position. Html.fromHtml
     * turns each img into one object replacement character, so one call removes a whole inserted
     * image.
     */
    public void deleteText() {
    	Editable editAble = getEditableText();
        if (editAble.length() > 0) {
        	editAble.delete(editAble.length() - 1,editAble.length());
        }
    }

}
