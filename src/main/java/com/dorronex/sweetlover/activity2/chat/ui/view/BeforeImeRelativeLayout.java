/*
 * Watches the back key before the input method sees it, so the screen can react to back while the
 * soft keyboard is open. The listener first clears text, and its afterBackPressedEvent result
 * decides whether the key is consumed. Both the down and up events of the back key pass through
 * this check.
 */
package com.dorronex.sweetlover.activity2.chat.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.RelativeLayout;

public class BeforeImeRelativeLayout extends RelativeLayout{
	
	public interface BeforeIMEListener{
		public boolean afterBackPressedEvent();
		public void clearText();
	}
	private BeforeIMEListener mListener;

	public BeforeImeRelativeLayout(Context context) {
		super(context);
	}
	public BeforeImeRelativeLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean dispatchKeyEventPreIme(KeyEvent event) {
		// With no listener set, back keys take the normal pre-IME path.
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && mListener != null) {
			mListener.clearText();
			return mListener.afterBackPressedEvent();
		}
		return super.dispatchKeyEventPreIme(event);
	}

	public void setBeforeIMEListener(BeforeIMEListener l){
		mListener = l;
	}
	
	
}
