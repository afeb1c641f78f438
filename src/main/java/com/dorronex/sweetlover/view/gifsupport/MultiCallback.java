/*
 * Forwards one Drawable's invalidate and scheduling callbacks to every View registered through
 * addView, so a single animated drawable can drive several views. Views are held by weak
 * references in a copy-on-write list. Each callback, and removeView, drops entries whose view has
 * been collected as it walks the list.
 */
package com.dorronex.sweetlover.view.gifsupport;

import android.graphics.drawable.Drawable;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 1. mul.addView 2. mul.removeView
 */

public class MultiCallback implements Drawable.Callback {

	private final CopyOnWriteArrayList<ViewWeakReference> mViewList = new CopyOnWriteArrayList<ViewWeakReference>();

	@Override
	public void invalidateDrawable(Drawable who) {
		for (int i = 0; i < mViewList.size(); i++) {
			ViewWeakReference what = mViewList.get(i);
			View v = what.get();
			if (v != null) {
				v.invalidateDrawable(who);
			} else {
				// Removal shifts later entries left, so i steps back to visit the entry that now
				// sits at this index.
				mViewList.remove(what);
				i--;
			}
		}
	}

	@Override
	public void scheduleDrawable(Drawable who, Runnable what, long when) {
		for (int i = 0; i < mViewList.size(); i++) {
			ViewWeakReference r = mViewList.get(i);
			View v = r.get();
			if (v != null) {
				v.scheduleDrawable(who, what, when);
			} else {
				mViewList.remove(r);
				i--;
			}
		}
	}

	@Override
	public void unscheduleDrawable(Drawable who, Runnable what) {
		for (int i = 0; i < mViewList.size(); i++) {
			ViewWeakReference r = mViewList.get(i);
			View v = r.get();
			if (v != null) {
				// Only the drawable is passed on, so each view unschedules all of that drawable's
				// runnables, not only what.
				v.unscheduleDrawable(who);
			} else {
				mViewList.remove(r);
				i--;
			}
		}
	}

	public void addView(View v) {
		for (int i = 0; i < mViewList.size(); i++) {
			ViewWeakReference what = mViewList.get(i);
			View view = what.get();
			if (view == null) {
				mViewList.remove(what);
			}
		}
		// addIfAbsent uses ViewWeakReference.equals, which compares referents, so a view already
		// in the list is not added a second time.
		mViewList.addIfAbsent(new ViewWeakReference(v));
	}

	public void removeView(View v) {
		for (int i = 0; i < mViewList.size(); i++) {
			ViewWeakReference what = mViewList.get(i);
			View view = what.get();
			if (view == null || view == v) {
				mViewList.remove(what);
				i--;
			}
		}
	}

	private static final class ViewWeakReference extends
			WeakReference<View> {
		ViewWeakReference(View v) {
			super(v);
		}

		@Override
		public boolean equals(Object o) {
			if (this == o)
				return true;
			if (o == null || getClass() != o.getClass())
				return false;
			// Two references are equal when both point to the same view instance; two cleared
			// references are also equal because both return null.
			return get() == ((ViewWeakReference) o).get();
		}

		@Override
		public int hashCode() {
			final View v = get();
			return v != null ? v.hashCode() : 0;
		}
	}
}
