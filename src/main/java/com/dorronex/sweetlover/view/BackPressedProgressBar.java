/*
 * Progress dialog whose back press cancels the dialog and then finishes the host activity, so back
 * leaves the whole screen.
 */
package com.dorronex.sweetlover.view;

import android.app.ProgressDialog;
import android.support.v4.app.FragmentActivity;

public class BackPressedProgressBar extends ProgressDialog {

    private FragmentActivity activity;

    public BackPressedProgressBar(FragmentActivity context)
    {
        super(context);
        activity = context;
    }

	@Override
	public void onBackPressed()
	{
		cancel();

        activity.finish();
	}

}
