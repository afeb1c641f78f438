/*
 * Touch listener that dims a view to half alpha while it is pressed. A short press is reported as
 * onClick and anything else as onCancel; subclasses implement onClick and may override onCancel.
 */
package com.dorronex.sweetlover.view;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

abstract public class HalfAlphaClickDetect implements View.OnTouchListener {
	long downTs = -1;

	@Override
	public boolean onTouch(View v, MotionEvent event) {

		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			v.setAlpha(0.5f); 
			downTs = System.currentTimeMillis();
		}
		if (event.getAction() == MotionEvent.ACTION_UP) {
			v.setAlpha(1.0f); 
			long upTs = System.currentTimeMillis();
			// The threshold is the system tap timeout, but never less than 180 ms. With a 100 ms
			// timeout, a 150 ms press counts as a click and a 200 ms press as a cancel.
			if (Math.abs(upTs - downTs) < (ViewConfiguration.getTapTimeout() >= 180 ? ViewConfiguration.getTapTimeout() : 180)) {
				onClick(v, event);
			}
			else
			{
				onCancel(v, event);
			}
			downTs = -1;
		}
		if (event.getAction() == MotionEvent.ACTION_CANCEL) {
			v.setAlpha(1.0f); 
			onCancel(v, event);
			downTs = -1;
		}
		// Returning true consumes every event, so the view's own touch and click handling never
		// runs.
		return true;
	}

	abstract protected void onClick(View v, MotionEvent event);
	
	protected void onCancel(View v, MotionEvent event)
	{
		
	}
}
