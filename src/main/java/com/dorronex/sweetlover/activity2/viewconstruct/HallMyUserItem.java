/*
 * Renders a user row from the item_hall_user layout. init inflates that layout into this
 * LinearLayout and looks up every child view. setData then fills the portrait, name, age, sign,
 * action label and constellation from a FriendItem. setData needs the views found in init, so it
 * only works on a constructed instance.
 */
package com.dorronex.sweetlover.activity2.viewconstruct;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.model.FriendItem;
import com.dorronex.sweetlover.view.image.NetworkImageView;

public class HallMyUserItem extends LinearLayout {

    private NetworkImageView nivImage;
    private TextView         tvNickname;
    private TextView         tvAge;
    private TextView         tvContent;
    private Button           btnAction;
    private TextView         tvConstellation;
    private ImageView        ivVip;
    private TextView         tvNew;

    private NetworkImageView nivHonor1;
    private NetworkImageView nivHonor2;
    private NetworkImageView nivHonor3;
    private NetworkImageView nivHonor4;
    private NetworkImageView nivHonor5;
    private NetworkImageView nivHonor6;

    public HallMyUserItem(Context context) {
        super(context);
        init();
    }

    public HallMyUserItem(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public HallMyUserItem(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        View view = View.inflate(getContext(), R.layout.item_hall_user, this);
        nivImage = (NetworkImageView) view.findViewById(R.id.niv_image);
        tvNickname = (TextView) view.findViewById(R.id.tv_nickname);
        tvAge = (TextView) view.findViewById(R.id.tv_age);
        tvContent = (TextView) view.findViewById(R.id.tv_content);
        btnAction = (Button) view.findViewById(R.id.btn_action);
        tvConstellation = (TextView) view.findViewById(R.id.tv_constellation);
        ivVip = (ImageView) view.findViewById(R.id.iv_vip);
        tvNew = (TextView) view.findViewById(R.id.tv_new);

        nivHonor1 = (NetworkImageView) view.findViewById(R.id.honor_1);
        nivHonor2 = (NetworkImageView) view.findViewById(R.id.honor_2);
        nivHonor3 = (NetworkImageView) view.findViewById(R.id.honor_3);
        nivHonor4 = (NetworkImageView) view.findViewById(R.id.honor_4);
        nivHonor5 = (NetworkImageView) view.findViewById(R.id.honor_5);
        nivHonor6 = (NetworkImageView) view.findViewById(R.id.honor_6);

    }

    public void setData(FriendItem item, int type, View.OnClickListener l) {
        // Builds a load request from the portrait URL and the def_portrait drawable, then starts
        // it with load().
        nivImage.url(item.getPortraitUrl()).placeHolder(R.drawable.def_portrait).load();
        tvNickname.setText(item.getName());
        // A null age becomes an empty string. Any other value is turned into text by
        // concatenation.
        tvAge.setText(item.getAge() == null ? "" : item.getAge() + "");
        tvContent.setText(item.getSign());
        // Types 0 and 2 both show the call label. Every other type, 1 included, shows the invite
        // label.
        if (type == 0) {
            btnAction.setText(R.string.item_hall_my_lover_call);
        } else if (type == 2) {
            btnAction.setText(R.string.item_hall_my_lover_call);
        } else {
            btnAction.setText(R.string.item_hall_my_user_invite);
        }
        
        // TextUtils.isEmpty treats null and "" alike, so either one hides the constellation view
        // with GONE. The else branch sets VISIBLE again because an earlier call on the same view
        // may have hidden it.
        if (TextUtils.isEmpty(item.getConstellation())) {
            tvConstellation.setVisibility(View.GONE);
        } else {
            tvConstellation.setVisibility(VISIBLE);
            tvConstellation.setText(item.getConstellation());
        }

        // Attached last, and replaces any listener the button already had.
        btnAction.setOnClickListener(l);
    }
}
