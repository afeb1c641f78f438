/*
 * Renders one row for a person: the constructors inflate a fixed layout into this LinearLayout and
 * keep its widgets, and setData copies a FriendItem's portrait, name, age, gender and sign into
 * them. The type argument picks the label of the single action button and whether the rank text
 * shows.
 */
package com.dorronex.sweetlover.activity2.viewconstruct;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.model.FriendItem;
import com.dorronex.sweetlover.view.image.NetworkImageView;

public class HallMyLoverItem extends LinearLayout {

    private NetworkImageView nivImage;
    private TextView         tvNickname;
    private TextView         tvSex;
    private TextView         tvAge;
    private TextView         tvContent;
    private TextView         tvRank;
    private Button           btnAction;

    public HallMyLoverItem(Context context) {
        super(context);
        init();
    }

    public HallMyLoverItem(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public HallMyLoverItem(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Runs from every constructor, so the child views exist before setData is called. Inflating
     * with this as the root attaches the layout as this view's own children.
     */
    private void init() {
        View view = View.inflate(getContext(), R.layout.item_hall_my_lover, this);
        nivImage = (NetworkImageView) view.findViewById(R.id.niv_image);
        tvNickname = (TextView) view.findViewById(R.id.tv_nickname);
        tvSex = (TextView) view.findViewById(R.id.tv_sex);
        tvAge = (TextView) view.findViewById(R.id.tv_age);
        tvContent = (TextView) view.findViewById(R.id.tv_content);
        tvRank = (TextView) view.findViewById(R.id.tv_rangk);
        btnAction = (Button) view.findViewById(R.id.btn_action);
    }

    public void setData(FriendItem item, int type, View.OnClickListener l) {
        // Builds a load request from the portrait URL and the def_portrait drawable, then starts
        // it with load().
        nivImage.url(item.getPortraitUrl()).placeHolder(R.drawable.def_portrait).load();
        tvNickname.setText(item.getName());
        // A null age shows an empty string rather than "null". Otherwise the number is turned into
        // text by concatenating it with "".
        tvAge.setText(item.getAge() == null ? "" : item.getAge() + "");
        // Only a non-null gender equal to 0 reads as female. Null and every other value fall
        // through to the male label.
        tvSex.setText(item.getGender() != null && item.getGender() == 0 ? getResources().getString(R.string.gender_female)
                : getResources().getString(R.string.gender_male));
        tvContent.setText(item.getSign());
        // Type 0 is the only case that shows the rank text. Types 1 and 2 and any other value hide
        // it with GONE so it takes no space. Each branch picks its own button label.
        if (type == 0) {
            tvRank.setVisibility(VISIBLE);
            btnAction.setText(R.string.item_hall_my_lover_send_gift);
        } else if (type == 1) {
            tvRank.setVisibility(GONE);
            btnAction.setText(R.string.item_hall_my_lover_sh);
        } else if (type == 2) {
            tvRank.setVisibility(GONE);
            btnAction.setText(R.string.item_hall_my_lover_call);
        } else {
            tvRank.setVisibility(GONE);
            btnAction.setText(R.string.item_hall_my_lover_add_look);
        }
        // Set on every call, replacing any handler the button had before.
        btnAction.setOnClickListener(l);
    }

}
