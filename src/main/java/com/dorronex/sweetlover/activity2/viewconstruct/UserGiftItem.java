/*
 * Shows one received gift as a list row: the layout is inflated into this view when it is built
 * and bound through a view template, then setItemData fills in the gift picture, gift name and
 * sender name. An anonymous gift seen by anyone other than the logged-in owner shows a generic
 * label with no click action. Otherwise, tapping the sender name opens that sender's profile.
 */
package com.dorronex.sweetlover.activity2.viewconstruct;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.activity2.MyProfileActivity;
import com.dorronex.sweetlover.biz.intf.constructs.PersonalGiftItem;
import com.dorronex.sweetlover.model.FriendItem;
import com.dorronex.sweetlover.utils.CommonUtils;
import com.dorronex.sweetlover.utils.ImageManager;
import com.dorronex.sweetlover.utils.imageloader2.PostProcess;
import com.dorronex.sweetlover.viewtemplate.generated.VT_gift_list_item;

public class UserGiftItem extends RelativeLayout {

	private View mRootView;

	private VT_gift_list_item vt = new VT_gift_list_item();

	public UserGiftItem(Context context) {
		super(context);
		inflaterView();
	}

	public UserGiftItem(Context context, AttributeSet attrs) {
		super(context, attrs);
		inflaterView();
	}

	public UserGiftItem(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		inflaterView();
	}

	/**
	 * Every constructor calls this, so the template's views exist before setItemData runs. Passing
	 * this as the root attaches the layout straight into this view.
	 */
	private void inflaterView() {
		mRootView = LayoutInflater.from(getContext()).inflate(
				R.layout.gift_list_item, this);
		vt.initViews(mRootView);
		vt.setTransaction(false);
	}

	/**
	 * userId is the user whose gifts are listed. It is compared with the logged-in owner's id, so
	 * a null userId never matches and anonymous senders stay hidden.
	 */
	public void setItemData(final PersonalGiftItem item, Long userId) {
		final FriendItem user = item.getSenders();
		// The gift picture is loaded from its URL with rounded corners.
		ImageManager.setImageDrawableByUrl(getContext(), item.getGift()
				.getPicUrl(), null, vt.gift_image, PostProcess.POSTEFFECT.ROUNDED, false);

		// Anonymous senders stay hidden unless the owner is viewing their own gifts
		if ((item.getAnonymous() != null)
				&& (item.getAnonymous().intValue() == 1)
				&& !CommonUtils.getOwnerInfo().getId().equals(userId)) {
			vt.setUserNameTxt(getResources().getString(R.string.anonymous_user1));
		} else {
			vt.setUserNameTxt(user.getName());
			vt.setUserNameOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					// The sender is read from item when the tap happens, and its id goes under the
					// "MyProfileActivity.userid" extra.
					Intent intent = new Intent(UserGiftItem.this.getContext(),
							MyProfileActivity.class);
					intent.putExtra("MyProfileActivity.userid", item
							.getSenders().getId());
					UserGiftItem.this.getContext().startActivity(intent);
				}
			});
		}
		vt.setGiftNameTxt(item.getGift().getName());
	}
}
