/*
 * Compound row view that inflates a fixed layout into itself when constructed, caches its child
 * views, and fills them from a FriendItem in setData. Every constructor runs inflaterView first,
 * so the cached fields exist before setData or setOnClickListener use them. Click listeners go to
 * the call button, not the row.
 */
package com.dorronex.sweetlover.activity2.viewconstruct;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.model.FriendItem;
import com.dorronex.sweetlover.view.image.NetworkImageView;

public class ChatLoverItem extends RelativeLayout {

    private NetworkImageView ivImage;
    private ImageButton btnCall;
    private TextView tvName;
    private TextView tvAge;
    private TextView tvSex;
    private TextView tvPrice;
    private TextView tvContent;

    public ChatLoverItem(Context context) {
        super(context);
        inflaterView();
    }

    public ChatLoverItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflaterView();
    }

    public ChatLoverItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflaterView();
    }

    /**
     * Inflating with this as the root attaches the layout's children directly under this
     * RelativeLayout and returns this, so the lookups below search this view's own tree.
     */
    private void inflaterView() {
        View mRootView = LayoutInflater.from(getContext()).inflate(R.layout.item_main_chat_userinfo_lover, this);
        ivImage = (NetworkImageView) mRootView.findViewById(R.id.iv_image);
        btnCall = (ImageButton) mRootView.findViewById(R.id.btn_call);
        tvName = (TextView) mRootView.findViewById(R.id.tv_name);
        tvAge = (TextView) mRootView.findViewById(R.id.tv_age);
        tvSex = (TextView) mRootView.findViewById(R.id.tv_sex);
        tvPrice = (TextView) mRootView.findViewById(R.id.tv_user_price);
        tvContent = (TextView) mRootView.findViewById(R.id.tv_content);
    }

    public void setData(FriendItem item) {
        ivImage.url(item.getPortraitUrl()).placeHolder(R.drawable.def_portrait).load();
        tvName.setText(item.getName());
        // A null age shows as empty text rather than the word null; any other age is turned into a
        // string.
        tvAge.setText(item.getAge() == null ? "" : "" + item.getAge());
        // Only a gender of exactly 0 gives the female label; null or any other value gives the
        // male label.
        tvSex.setText(item.getGender() != null && item.getGender() == 0 ? getResources().getString(R.string.gender_female) : getResources().getString(R.string.gender_male));
        tvPrice.setText(item.getAudioPrice() + "");
        tvContent.setText(item.getConstellation());
    }

    // Clicks go to the call button rather than the whole item
    @Override
    public void setOnClickListener(OnClickListener l) {
        // The button, not the row, is passed as the View argument when the listener fires.
        btnCall.setOnClickListener(l);
    }
}
