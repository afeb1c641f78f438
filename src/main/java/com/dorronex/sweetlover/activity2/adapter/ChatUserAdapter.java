/*
 * Lists users that a chat can be opened with, one ChatUserItem per GetPrivateUserInfo entry, plus
 * a trailing loading row while expandable is set. Each bind sets the row's chat button to pass
 * that user's info to the registered CallListener. Because expandable starts true, an adapter with
 * no data still reports one row, which is the loading row.
 */
package com.dorronex.sweetlover.activity2.adapter;

import android.support.v4.app.FragmentActivity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.activity2.viewconstruct.ChatUserItem;
import com.dorronex.sweetlover.listener.CallListener;
import com.dorronex.sweetlover.model.GetPrivateUserInfo;
import com.dorronex.sweetlover.view.FeedListCtrl;
import com.dorronex.sweetlover.viewtemplate.generated.ParcelableListAdapter;

import java.util.ArrayList;

public class ChatUserAdapter extends BaseAdapter implements ParcelableListAdapter {

	public static final int TYPE_INFO = 0;
    public static final int TYPE_LOADING = 1;
    
    private ArrayList data;
    
    private boolean expandable = true;
    private FragmentActivity mContext;
    private CallListener callListener;
    private DynamicAdapter.LoadMoreFeed loader;
    
    public FeedListCtrl ctrl;

    public ChatUserAdapter(FragmentActivity context, LoadMoreFeed loader){
        this.mContext = context;
    }

	@Override
	public int getCount() {
		int size;
		if (data == null)
			size = 0;
		else
			size = data.size();
		// For example, 4 users give 5 rows when expandable, and the fifth is the loading row.
		return expandable? size+1 : size;
	}

	@Override
	public int getViewTypeCount() {
		// Two types are always reported, even when the loading row is off, so recycled views of
		// both kinds stay valid if expandable changes.
		return 2;
	}

	@Override
	public int getItemViewType(int pos) {
		int unit = data == null ? 0 : data.size();
		// The index equal to the data size is the loading row only while expandable; otherwise
		// every index is a user.
		return  unit == pos && expandable ? TYPE_LOADING : TYPE_INFO;
	}
	
	

	@Override
	public Object getItem(int pos) {
		return data == null || data.size() <= pos ? null :  data.get(pos);
	}

	@Override
	public long getItemId(int pos) {
		return pos;
	}

	@Override
	public View getView(int pos, View convertView, ViewGroup parent) {
		int type = getItemViewType(pos);
		switch(type){
		case TYPE_INFO:
			// A recycled loading TextView is discarded here, so a user row is never bound into the
			// wrong view class.
			if (convertView == null || !(convertView instanceof ChatUserItem)) {
				convertView = new ChatUserItem(mContext);
            }
			// getItem returns null past the end of the data, but TYPE_INFO is chosen only for
			// indices inside it.
			GetPrivateUserInfo u = (GetPrivateUserInfo) getItem(pos);
			handleUserData(u, (ChatUserItem)convertView);
			break;
		case TYPE_LOADING:
			if (convertView == null || !(convertView instanceof TextView)) {
				convertView = new TextView(mContext);
				((TextView) convertView).setGravity(Gravity.CENTER);
                ((TextView) convertView).setText(R.string.loading_for_wait);
			}
			if (loader != null)
				loader.loadMoreFeed();
			break;
		}
		return convertView;
	}

	@Override
	public ArrayList getData() {
		return data;
	}

	@Override
	public void setData(ArrayList data) {
		this.data = data;
	}

	public boolean isExpandable() {
		return expandable;
	}

	public void setExpandable(boolean expandable) {
		this.expandable = expandable;
	}
	
	  public static interface LoadMoreFeed {
	        public void loadMoreFeed();
	    }
	  
	  /**
	   * Fills the row and replaces the chat button's click listener, so the callback always gets
	   * the user shown now; the listener field is read at click time, so setting it later still
	   * applies.
	   */
	  public void handleUserData(final GetPrivateUserInfo item, ChatUserItem view){
		  view.setData(item);
		  view.findViewById(R.id.btn_chat).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The first argument is always null; only the user's info is supplied.
				if(callListener != null) callListener.onCallButtonListener(null,item.getUserInfo());
			}
		});
			
		}

	public void setCallListener(CallListener callListener) {
		this.callListener = callListener;
	}
    
}
