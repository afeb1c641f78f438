/*
 * Renders a ranking list of RankInfo entries, showing each user's portrait, name, 蜜豆 total and a
 * badge for the top three. The action button's text and visibility come from the ranked user's
 * provider flag together with currentUserRole, which the caller sets. Its click handler checks the
 * owner against the ranked user, then either hands the user to UserSendGiftListener or opens a
 * chat. When expandable is true, getCount reports one row beyond the data.
 */
package com.dorronex.sweetlover.activity2.adapter;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.activity2.chat.ui.LeChatTool;
import com.dorronex.sweetlover.feed.util.ToastUtil;
import com.dorronex.sweetlover.model.FriendItem;
import com.dorronex.sweetlover.model.RankInfo;
import com.dorronex.sweetlover.utils.CommonUtils;
import com.dorronex.sweetlover.viewtemplate.generated.ParcelableListAdapter;
import com.dorronex.sweetlover.viewtemplate.generated.VT_ranking_user_list_item;

import java.util.ArrayList;

public class RankingAdapter extends BaseAdapter implements
		com.dorronex.sweetlover.viewtemplate.generated.ParcelableListAdapter {

	/**
	 * Holds RankInfo entries. setData clears the previous list before taking the new one.
	 */
	private ArrayList data;

	private FragmentActivity mContext;

	public interface LoadMoreFeed {
		void loadMoreFeed();
	}

	private boolean expandable = true;

    /** 当前用户的角色 */
    private int currentUserRole;

	public RankingAdapter(FragmentActivity context,
			LoadMoreFeed scrollNearLastEventHandler) {
		mContext = context;
	}

	@Override
	public int getCount() {
        int data_count = (data == null ? 0 : data.size());
        // For example, 10 entries with expandable on gives 11 rows. The last row has no entry
        // behind it, and getItem returns null for it.
        return expandable ? data_count + 1 : data_count;
	}

	@Override
    public int getViewTypeCount() {
	    return 5;
    }

	@Override
    public Object getItem(int position) {
		// Returns null for any position at or past the list size, including the extra expandable
		// row.
		return data != null && data.size() > position ? data.get(position) : null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = View.inflate(mContext, R.layout.ranking_user_list_item, null);
			VT_ranking_user_list_item vt = new VT_ranking_user_list_item();
			vt.initViews(convertView);
			convertView.setTag(vt);
		}
		
		// Any exception while binding is swallowed, including the one thrown when getItem returns
		// null for the extra row. The row is then returned showing whatever it showed before.
		try {
			
			final RankInfo rankInfo = (RankInfo) getItem(position);
			final FriendItem friendItem = rankInfo.getUser();
			VT_ranking_user_list_item vt = (VT_ranking_user_list_item) convertView.getTag();
			vt.user_icon.url(friendItem.getPortraitUrl()).placeHolder(R.drawable.def_portrait).load();
			
			vt.setUserNameTxt(friendItem.getName());
            
            // Providers show the gift total they received; everyone else shows their spending. A
            // viewer with role 0 gets a 送礼物 button only on provider rows. Any other role gets a 聊天
            // button only on non-provider rows.
            if (friendItem.getIsProvider() == 1) {
            	//当前用户角色为0时，显示“送礼物”
            	if(currentUserRole == 0){
            		vt.setUserOpTxt("送礼物");
            		vt.setUserOpVisible(View.VISIBLE);
            	}else{
            		//否则操作按钮不可见
		            vt.setUserOpVisible(View.GONE);
            	}
			    
			    vt.setUserScoreContentTxt("收到礼物 " + rankInfo.getCost() + "蜜豆");
            } else {
                vt.setUserScoreContentTxt("消费 " + rankInfo.getCost() + "蜜豆");
                // 当前用户角色为0时，隐藏操作按钮
                if (currentUserRole == 0) {
                    vt.setUserOpVisible(View.GONE);
                } else {
                	//否则显示“聊天”按钮
                	vt.setUserOpVisible(View.VISIBLE);
                    vt.setUserOpTxt("聊天");
                }
            }
			
			vt.setUserOpOnClickListener(new View.OnClickListener() {
			    @Override
			    public void onClick(View view) {
			        // The checks run in order: same id, then same provider flag. Next, a
			        // non-provider owner clicking a provider, with a listener set, goes to
			        // sendGift. Every other case opens a chat, including that gift case when no
			        // listener is set.
			        FriendItem owner = CommonUtils.getOwnerInfo();
			        if (owner.getId() == friendItem.getId()){
			            ToastUtil.showMessage(mContext, "自己不能跟自己聊天或送礼物喔");
			        } else if (owner.getIsProvider() == friendItem.getIsProvider()){
			            ToastUtil.showMessage(mContext, "同类型的账户不能聊天或送礼物喔");
			        } else if (owner.getIsProvider() == 0 && friendItem.getIsProvider() == 1
			                && userSendGiftListener != null){
			            userSendGiftListener.sendGift(friendItem);
			        } else {
			            Intent intent = LeChatTool.talkIntent(friendItem, 0);
		                mContext.startActivity(intent);
			        }
			    }
			});
			
			if(CommonUtils.isMember(rankInfo.getUser())){
				vt.rank_member.setVisibility(View.VISIBLE);
			}else{
				vt.rank_member.setVisibility(View.GONE);
			}
			
			// Badges follow list position, so positions 0, 1 and 2 get the first, second and third
			// icons. The badge is hidden for every later position, which resets recycled rows.
			if(position == 0){
				vt.rank_top.setVisibility(View.VISIBLE);
				vt.rank_top.setBackgroundResource(R.drawable.ic_rank_one);
			}else if(position == 1){
				vt.rank_top.setVisibility(View.VISIBLE);
				vt.rank_top.setBackgroundResource(R.drawable.ic_rank_two);
			}else if(position == 2){
				vt.rank_top.setVisibility(View.VISIBLE);
				vt.rank_top.setBackgroundResource(R.drawable.ic_rank_three);
			}else{
				vt.rank_top.setVisibility(View.GONE);
			}

			
		} catch (Exception e) {
		}
        
		return convertView;
	}

	@Override
	public ArrayList getData() {
		return data;
	}

	@Override
	public void setData(ArrayList data) {

		// The old list is cleared before the reference is replaced, so a caller still holding the
		// previous list sees it emptied.
		if(this.data != null){
			this.data.clear();
		}
		this.data = data;
	}

    public boolean isExpandable() {
        return expandable;
    }

    public void setExpandable(boolean expandable) {
        this.expandable = expandable;
    }

    /**
     * getView checks only whether the role equals 0; every other value takes the same branch.
     */
    public void setCurrentUserRole(int mRole) {
        this.currentUserRole = mRole;
    }

    public UserSendGiftListener userSendGiftListener;

    public void setUserSendGiftListener(UserSendGiftListener listener) {
        this.userSendGiftListener = listener;
    }

    /**
     * Called from the action button when a non-provider owner taps a provider's row, giving the
     * host screen the ranked user to send a gift to.
     */
    public static interface UserSendGiftListener {
        public void sendGift(FriendItem friend);
    }
}
