/*
 * Row view for one comment. It inflates the comment layout into itself and binds it through a
 * generated view template. setCommentData then writes into that template the commenter's default
 * portrait, masked name, provider level, relative time and comment text.
 */
package com.dorronex.sweetlover.activity2.viewconstruct;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.model.CommentItem;
import com.dorronex.sweetlover.utils.CommonUtils;
import com.dorronex.sweetlover.utils.imageloader.DefaultPortraitAssetUtil;
import com.dorronex.sweetlover.utils.imageloader2.PostProcess;
import com.dorronex.sweetlover.viewtemplate.generated.VT_item_all_comment;

public class CommentsInfoItem extends RelativeLayout {
    View mRootView;
    private VT_item_all_comment vt = new VT_item_all_comment();
    public CommentsInfoItem(Context context) {
        super(context);
        inflaterView();
    }

    public CommentsInfoItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflaterView();
    }

    public CommentsInfoItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        inflaterView();
    }

    public void setCommentData(CommentItem item) {
        // The portrait is always the rounded default picked by the commenter's gender; no remote
        // image is requested here.
        Drawable def = DefaultPortraitAssetUtil.getDefaultPortrait(
                getContext(), item.getCommentUser().getGender(), PostProcess.POSTEFFECT.ROUNDED);
        vt.image_view.setImageDrawable(def);
        // Commenters are shown anonymously, with only the first character of their name
        String name = getContext().getResources().getString(R.string.anony_str,CommonUtils.isEmpty(item.getCommentUser().getName()) ? "" : item.getCommentUser().getName().substring(0, 1));
        vt.setNameTxt(name);
        // Only levels 1 to 3 set a label; any other level leaves whatever level text the template
        // already held.
        if (item.getCommentUser().getProviderLevel() == 1) {
            vt.setLevelTxt(getResources().getString(R.string.level_1));
        } else if (item.getCommentUser().getProviderLevel() == 2) {
            vt.setLevelTxt(getResources().getString(R.string.level_2));
        } else if (item.getCommentUser().getProviderLevel() == 3) {
            vt.setLevelTxt(getResources().getString(R.string.level_3));
        }
        vt.setTimeTxt(CommonUtils.getFeedTimeStringText(item.getCreateAt()));
        vt.setCommentTxt(item.getContent());
    }

    private void inflaterView(){
        mRootView = LayoutInflater.from(getContext()).inflate(R.layout.item_all_comment, this);
        // initViews receives the inflated root, so it has to follow the inflate call.
        vt.initViews(mRootView);
        vt.setTransaction(false);
    }

}
