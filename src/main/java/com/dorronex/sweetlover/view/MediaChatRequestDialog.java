/*
 * Shows an incoming media-chat request with the caller's portrait, name and accept and refuse
 * buttons, and reports the choice to an OnDialogClickListener. The constructor inflates the layout
 * through the VT_dialog_media_caht_request holder, and build then fills it from a FriendItem and
 * hands the root to BaseDialog. The listener is stored so that refuse, accept and the back key can
 * reach it outside the button clicks. Optionally, every dismissal also finishes the host Activity.
 */
package com.dorronex.sweetlover.view;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.RelativeLayout;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.model.FriendItem;
import com.dorronex.sweetlover.utils.CommonUtils;
import com.dorronex.sweetlover.utils.ImageManager;
import com.dorronex.sweetlover.utils.common.Picture;
import com.dorronex.sweetlover.utils.imageloader2.PostProcess;
import com.dorronex.sweetlover.viewtemplate.generated.VT_dialog_media_caht_request;

public class MediaChatRequestDialog extends BaseDialog {
	private RelativeLayout root = null;
	public static interface OnDialogClickListener {
		public void onAccept();

		public void onRefuse();
	}
	private VT_dialog_media_caht_request vt;
	private OnDialogClickListener l = null;
	private Activity act = null;

	public MediaChatRequestDialog(Context context,boolean isFinishActWhenOnDismiss) {
		super(context);
		// The Context must be an Activity, or this cast throws a ClassCastException.
		this.act = (Activity) context;
		initView();
		// When the flag is set, any dismissal finishes the Activity, including the dismiss after
		// an accept or refuse click and the back key.
		if(isFinishActWhenOnDismiss){
		this.setOnDismissListener(new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface dialog) {
				act.finish();
			}
		});
		}
	}

	private void initView() {
		root = (RelativeLayout) View.inflate(getContext(),
				R.layout.dialog_media_caht_request, null);
		vt = new VT_dialog_media_caht_request();
		vt.initViews(root);
	}

	public void build(FriendItem item, final OnDialogClickListener l) {
		// Passes null content, so whether the layout's own content text is kept depends on the
		// emptiness check in the three-argument build.
		build(null, item, l);
	}

	public void build(final String content, FriendItem item,
			final OnDialogClickListener l) {
		if (!CommonUtils.isEmpty(content)) {
			vt.setContentTxt(content);
		}

		// The listener is stored so that refuse, accept and onBackPressed can call it later.
		this.l = l;
		ImageManager.setImageDrawableByUrl(getContext(),
				Picture.getPictureUrl(item.getPortraitUrl(), Picture.PICTURE.PHONE_SMALL),
				null, vt.iv_image, PostProcess.POSTEFFECT.ROUNDED, false);
		// With no name, the id is shown as text; for example, id 42 is displayed as "42".
		vt.setTvNameTxt(item.getName() == null ? "" + item.getId() : item.getName());
		vt.setLlAcceptOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The callback runs before dismiss, so with the finish-on-dismiss option the
				// listener still sees the choice before the Activity finishes.
				if (l != null)
					l.onAccept();
				dismiss();
			}
		});
		vt.setLlRefuseOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (l != null)
					l.onRefuse();
				dismiss();
			}
		});
		
		build(root);
	}

	public void refuse() {
		if (l != null)
			l.onRefuse();
	}
	
	public void accept() {
		if (l != null)
			l.onAccept();
	}

	@Override
	public void onBackPressed() {
		// Pressing back counts as a refusal, and the listener is told before the dialog closes.
		refuse();
		super.onBackPressed();
	}
	
}
