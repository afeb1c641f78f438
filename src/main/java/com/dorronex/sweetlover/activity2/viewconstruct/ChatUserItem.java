/*
 * Row view for a private call record. It inflates its layout into itself when constructed. In
 * setData it fills the portrait, name, age and gender from the record's nested FriendItem, and
 * then sets the time text and a status label from the record itself. The status label's text and
 * color are both chosen from the record's state code.
 */
package com.dorronex.sweetlover.activity2.viewconstruct;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.model.FriendItem;
import com.dorronex.sweetlover.model.GetPrivateUserInfo;
import com.dorronex.sweetlover.view.image.NetworkImageView;

public class ChatUserItem extends RelativeLayout {
    private NetworkImageView ivImage;
    private Button btnCall;

    private TextView tvStatus;
    private TextView tvName;
    private TextView tvAge;
    private TextView tvSex;
    private TextView tvTime;
    private TextView callButton;

    public ChatUserItem(Context context) {
        super(context);
        inflaterView();
    }

    public ChatUserItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflaterView();
    }

    public ChatUserItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflaterView();
    }

    private void inflaterView() {
        View mRootView = LayoutInflater.from(getContext()).inflate(R.layout.item_main_chat_userinfo_user, this);
        ivImage = (NetworkImageView) mRootView.findViewById(R.id.niv_user_image);
        tvName = (TextView) mRootView.findViewById(R.id.tv_name);
        tvAge = (TextView) mRootView.findViewById(R.id.tv_age);
        tvSex = (TextView) mRootView.findViewById(R.id.tv_sex);
        tvTime = (TextView) mRootView.findViewById(R.id.tv_time);
        tvStatus = (TextView) mRootView.findViewById(R.id.tv_status);
        callButton = (TextView) mRootView.findViewById(R.id.btn_chat);
    }

    public void setData(GetPrivateUserInfo info) {
        // The user fields all come from this nested FriendItem, so the record must carry one
        // before setData is called.
        FriendItem item = info.getUserInfo();
        ivImage.url(item.getPortraitUrl()).placeHolder(R.drawable.def_portrait).load();
        tvName.setText(item.getName());
        tvAge.setText(item.getAge() == null ? "" : "" + item.getAge());
        // As in the lover row, only gender 0 gives the female label; null and other values give
        // the male label.
        tvSex.setText(item.getGender() != null && item.getGender() == 0 ? getResources().getString(R.string.gender_female) : getResources().getString(R.string.gender_male));

        // Integer division by 1000 truncates, so a lastAt of 65999 gives 65, which is shown
        // followed by the hint string.
        long time = info.getLastAt() / 1000L;
        tvTime.setText(time + getResources().getString(R.string.item_chat_user_time_hint));
        // Codes 0 and 2 both use color_727070 and code 1 uses color_303030. Any other code leaves
        // the label's earlier text and color in place.
        Integer state = info.getState();
        if (state == 0) {
            tvStatus.setText(R.string.item_chat_user_state_no_accept);
            tvStatus.setTextColor(getResources().getColor(R.color.color_727070));
        } else if (state == 1) {
            tvStatus.setText(R.string.item_chat_user_state_finish);
            tvStatus.setTextColor(getResources().getColor(R.color.color_303030));
        } else if (state == 2) {
            tvStatus.setText(R.string.item_chat_user_state_calling);
            tvStatus.setTextColor(getResources().getColor(R.color.color_727070));
        }
    }
}
