/*
 * Shows a pull-to-refresh list of users, topped by one header row per text-push item.
 * refreshUserList submits a user fetch and a text-push fetch to CmdCoordinator. Results come back
 * through setData: type 116 replaces the users, 133 appends to them and 153 rebuilds the push
 * headers. Each result is posted to the UI thread before it touches users, pushList or views. A
 * local "text_push" broadcast re-submits only the text-push fetch, and the time of the last good
 * refresh is kept in shared preferences for the pull-down label.
 */
package com.dorronex.sweetlover.activity2.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.TmlrApplication;
import com.dorronex.sweetlover.activity.intf.ListDataActivity;
import com.dorronex.sweetlover.activity2.BaseActivity;
import com.dorronex.sweetlover.activity2.MainActivity;
import com.dorronex.sweetlover.activity2.MyProfileActivity;
import com.dorronex.sweetlover.activity2.adapter.SelectLoverAdapter;
import com.dorronex.sweetlover.activity2.chat.audio.MediaPlayerMgr;
import com.dorronex.sweetlover.activity2.operation.GetFreshUsersOp;
import com.dorronex.sweetlover.activity2.operation.GetMassUserInfoOp;
import com.dorronex.sweetlover.activity2.operation.GetTextPushOp;
import com.dorronex.sweetlover.activity2.operation.GetTopProviderOp;
import com.dorronex.sweetlover.cmd.CmdCoordinator;
import com.dorronex.sweetlover.cmd.IOperation;
import com.dorronex.sweetlover.feed.widget.list.PullDownView;
import com.dorronex.sweetlover.model.FriendItem;
import com.dorronex.sweetlover.model.GetTextPushInfo;
import com.dorronex.sweetlover.model.UserHonorModel;
import com.dorronex.sweetlover.utils.CommonUtils;
import com.dorronex.sweetlover.view.image.NetworkImageView;
import com.dorronex.sweetlover.viewtemplate.generated.VT_headr_text_push_layout;
import com.dorronex.sweetlover.viewtemplate.generated.VT_informatic_title;
import com.dorronex.sweetlover.viewtemplate.generated.VT_lover_list_fragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class FragmentUserList extends BaseFragment implements ListDataActivity, OptFragment {
    /**
     * Row count for an appended page (type 133); a page of at least this many rows marks the
     * adapter expandable.
     */
    protected static final int PAGE_SIZE = 50;
    /**
     * View template for the list and pull-down views; its fields are only usable after initViews
     * runs in onCreateView.
     */
    VT_lover_list_fragment vt = new VT_lover_list_fragment();
	VT_informatic_title vt_title;
	/**
	 * Each item becomes one list header row in initHeadView; the whole list is replaced on every
	 * type-153 result.
	 */
	private ArrayList<GetTextPushInfo> pushList = new ArrayList<GetTextPushInfo>();
	/**
	 * Backing rows for the list; the list view is given a copy of them through updataUI.
	 */
	private ArrayList<FriendItem> users = new ArrayList<FriendItem>();
	private SelectLoverAdapter adapter;
	/**
	 * Gender sent with every user fetch, set from the seek fragment in onCreateView or through
	 * setGender.
	 */
	private int currGender = 0;
	/**
	 * refreshFragment fetches only while this is true; it starts true, so the first
	 * refreshFragment call fetches.
	 */
	private boolean isLoading = true;
	/**
	 * When true, refreshUserList shows a blocking loading dialog, and the next non-153 result
	 * dismisses it and clears this flag.
	 */
	private boolean isFirstLoading = false;
	/**
	 * Headers currently added to the list, kept so initHeadView can remove them before adding new
	 * ones.
	 */
	private ArrayList<View> headers = new ArrayList<View>();
	private MyBroadcastReceiver broadcastReceiver;
	private LocalBroadcastManager localBroadcastManager;
	private IntentFilter intentFilter;
	
	public boolean isLoading() {
		return isLoading;
	}

	public void setLoading(boolean isLoading) {
		this.isLoading = isLoading;
	}
	public boolean isFirstLoading() {
		return isFirstLoading;
	}

	public void setFirstLoading(boolean isFirstLoading) {
		this.isFirstLoading = isFirstLoading;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.lover_list_fragment, null);
		vt.initViews(view);
		// Takes the gender from the seek fragment in the same activity when it exists; otherwise
		// currGender keeps its value, 0 at first.
		FragmentSeekList seek = (FragmentSeekList)getActivity().getSupportFragmentManager().findFragmentById(R.id.fragement_seek);
		if(seek != null){
			currGender = seek.getUserGender();
		}
		// Shows the stored last-update text before any fetch has finished.
		vt.pulldown_view.setUpdateDate(getUpdateTime());
		vt.pulldown_view.setUpdateListener(new PullDownView.UpdateListener() {
		    @Override
		    public void onUpdate() {
		        // A pull passes flag false, so the list jumps back to the top when it already has
		        // rows.
		        refreshUserList(currGender, false);
		    }
		});
		// The load-more callback is empty, so appended rows only come in through type-133 results.
		adapter = new SelectLoverAdapter(getActivity(), new SelectLoverAdapter.LoadMore() {
		        @Override
		        public void onLoadingMore() {
		        }
		}) ;
		adapter.setType(2);
		adapter.setExpandable(false);
		vt.setLoversListViewAdapter(adapter);
		localBroadcastManager = LocalBroadcastManager.getInstance(getActivity());
		broadcastReceiver = new MyBroadcastReceiver();
		// Listens on the app-local broadcast bus; this registration is paired with the unregister
		// in onDestroy.
		intentFilter = new IntentFilter("text_push");
		localBroadcastManager.registerReceiver(broadcastReceiver, intentFilter);
		return view;
	}
	/**
	 * A missing "feed_update_date" key reads as 0, which handleUpdateTime turns into the "updated
	 * recently" string.
	 */
	public String getUpdateTime(){
	    long timeMillis = TmlrApplication.getAppContext().getSharedPreferences("seek_prerference", 0).
	            getLong("feed_update_date", 0);
	    return handleUpdateTime(timeMillis);
	}
	/**
	 * Returns the "recently" text for 0. A time from the current day (device time zone) gives the
	 * today label plus "HH:mm", for example "<today> 14:05". Any other day gives the date label
	 * plus "yyyy-MM-dd".
	 */
	public static String handleUpdateTime(long timeMillis){
        String updateDate;
        if(timeMillis == 0){
            updateDate = TmlrApplication.getAppContext().getResources().getString(R.string.pulldown_update_recently);
        }else{
            CharSequence now = DateFormat.format("yyyy-MM-dd", System.currentTimeMillis());
            Date targetDate = new Date(timeMillis);
            SimpleDateFormat sdf_date = new SimpleDateFormat("yyyy-MM-dd");
            SimpleDateFormat sdf_time = new SimpleDateFormat("HH:mm");
            // Comparing the formatted date strings makes the same-day check ignore the time of
            // day.
            if(now.toString().equals(sdf_date.format(targetDate)) ){
                updateDate = TmlrApplication.getAppContext().getResources().getString(R.string.pulldown_update_time_today) + " " + sdf_time.format(targetDate);
            }else {
                updateDate = TmlrApplication.getAppContext().getResources().getString(R.string.pulldown_update_time) + " " + sdf_date.format(targetDate);
            }
        }
        return updateDate;
	}
	/**
	 * flag false scrolls back to the first row when rows exist. Both fetches run asynchronously
	 * and report back through setData.
	 */
	protected void refreshUserList(int gender, boolean flag) {
			if(isFirstLoading)
				((BaseActivity) getActivity()).showLoadingDialog(-1);
			if(users.size()>0 && !flag){
				vt.lovers_listView.setSelection(0);
			}
			 GetFreshUsersOp init = new GetFreshUsersOp<FragmentUserList>(getActivity(), gender, this);
		     CmdCoordinator.submit(init);
		     GetTextPushOp textPushOp = new GetTextPushOp(getActivity(), this);
	         CmdCoordinator.submit(textPushOp);
	}
	@Override
    public void refreshFragment() {
        super.refreshFragment();
            if(isLoading)
            	refreshUserList(currGender, false);
        vt.refreshViews(getActivity());
    }
	
	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		if(!hidden){
            vt.setTransaction(false);
			vt_title.setTransaction(false);
		}else{
            vt.setTransaction(true);	
			vt_title.setTransaction(true);
		}
	}
	@Override
	public void setData(final int type, final int status, final ArrayList data, final boolean more) {
		// 153: text push list
		if(type == 153){
			getActivity().runOnUiThread(new Runnable() {
        		 @Override
                 public void run() {
                      // Unchecked cast; null data leaves pushList null, and initHeadView then adds
                      // no headers.
                      pushList = (ArrayList<GetTextPushInfo>) data;
                      initHeadView();
                 }
        	});
		}else{
		    getActivity().runOnUiThread(new Runnable() {
		        @Override
		        public void run() {
		            if(isFirstLoading){
		                ((BaseActivity) getActivity()).dismissLoadingDialog();
		                isFirstLoading = false;
		            }
		            switch (type) {
		            // Full refresh. Stops the pull-down animation and replaces every row.
		            case 116:
		                vt.pulldown_view.endUpdate();
                        adapter.setExpandable(false);
		                // Null data keeps the previous rows.
		                if(data != null){
		                    adapter.notifyDataSetChanged();
                            users.clear();
		                    users.addAll(data);
		                    // Only status 0 stamps the current time into the label and
		                    // preferences; another status still shows the rows but keeps the older
		                    // timestamp.
		                    if(status == 0){
		                        long timeMillis = System.currentTimeMillis();
		                        vt.pulldown_view.setUpdateDate(handleUpdateTime(timeMillis));
    		                    SharedPreferences shp = TmlrApplication.getAppContext().getSharedPreferences("seek_prerference", 0);
    		                    SharedPreferences.Editor editor = shp.edit();
    		                    // apply() writes the preference in the background; the label has
    		                    // already been updated above.
    		                    editor.putLong("feed_update_date", timeMillis);
    		                    editor.apply();
		                    }
                            updataUI();
		                }
		                break;
		            // Appended page. Its size must be non-null to read; for example 50 rows set
		            // expandable to true and 49 set it to false.
		            case 133:
		                adapter.setExpandable(PAGE_SIZE <= data.size());
		                adapter.notifyDataSetChanged();
		                users.addAll(data);
		                updataUI();
		                break;
		            default:
		                break;
		            } 
		        }
		    });
			
		}
	}
    /**
     * Hands the list view a fresh copy of users, so it does not hold the users list itself.
     */
    private void updataUI() {
        ArrayList<FriendItem> tmp= new ArrayList<FriendItem>();
        tmp.addAll(users);
        vt.setLoversListViewData(tmp);
    }	
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// First refresh runs here because refreshUserList needs getActivity() for the ops and the
		// dialog.
		refreshFragment();
	}
	@Override
	public int isOpAttached(IOperation op) {
		if(op instanceof GetTopProviderOp || op instanceof GetMassUserInfoOp){
			return 1;
		}
		return 0;
	}

	@Override
	public void onPause() {
		super.onPause();
		// Stops any playback in the shared media manager when the fragment pauses.
		MediaPlayerMgr.getMgr().stopPlaying();
	}

	public void setGender(int gender){
		// Only stores the value; the next refresh uses it.
		currGender = gender;
	}
	/**
	 * Removes the old headers first so repeated type-153 results don't stack them. It then
	 * inflates one header per push item, in list order.
	 */
	private void initHeadView(){
		for(View headerView:headers){
			vt.lovers_listView.removeHeaderView(headerView);
		}
		headers.clear();
		if(pushList!=null&&pushList.size()>0){
			 for(GetTextPushInfo item:pushList){
				 View view = View.inflate(getActivity(), R.layout.headr_text_push_layout, null);
				 VT_headr_text_push_layout vt_sub = new VT_headr_text_push_layout();
				 vt_sub.initViews(view);
				 vt_sub.setUserNameTxt(item.getUser().getName());
				 vt_sub.setPushContentTxt(item.getContent());
				 initHonors(item.getUser().getUserHonors(),vt_sub);
				 headers.add(view);
				 // Headers open the pushing user's profile only when the owner's isProvider equals
				 // 1; otherwise they get no click listener.
				 if(CommonUtils.getOwnerInfo().getIsProvider()!=null&&CommonUtils.getOwnerInfo().getIsProvider()==1){
					 // Copied to a final local so the click listener can use it.
					 final Long userId = item.getUser().getId();
				     view.setOnClickListener(new View.OnClickListener() {
					 public void onClick(View v) {
					    Intent intent = new Intent(getActivity(),MyProfileActivity.class);
					    intent.putExtra("MyProfileActivity.userid", userId);
					    getActivity().startActivity(intent);
					 }
				 });
				 }
				 vt.lovers_listView.addHeaderView(view);
			 }
		}
		
	}
	/**
	 * Fills badge slots 1 to n for n honors, falling through from the case for n. For example, 3
	 * honors fill slots 3, 2 and 1 from indices 2, 1 and 0. More than 6 matches no case, so no
	 * badge is shown while the layout stays visible. Null or empty hides the whole honor layout.
	 */
	private void initHonors(ArrayList<UserHonorModel> honors,VT_headr_text_push_layout vt){
		if(honors!=null&&honors.size()>0){
			// intentional fall-through: show every badge up to the count
			switch (honors.size()) {
			case 6:
				UserHonorModel myHonorModel6 = honors.get(5);
				NetworkImageView honor6 = (NetworkImageView)vt.honor_layout.findViewById(R.id.honor_6);
				honor6.setVisibility(View.VISIBLE);
				honor6.url(myHonorModel6.cur_badge.icon_url).placeHolder(R.drawable.ic_honor_being).load();
			case 5:
				UserHonorModel myHonorModel5 = honors.get(4);
				NetworkImageView honor5 = (NetworkImageView)vt.honor_layout.findViewById(R.id.honor_5);
				honor5.setVisibility(View.VISIBLE);
				honor5.url(myHonorModel5.cur_badge.icon_url).placeHolder(R.drawable.ic_honor_being).load();
			case 4:
				UserHonorModel myHonorModel4 = honors.get(3);
				NetworkImageView honor4 = (NetworkImageView)vt.honor_layout.findViewById(R.id.honor_4);
				honor4.setVisibility(View.VISIBLE);
				honor4.url(myHonorModel4.cur_badge.icon_url).placeHolder(R.drawable.ic_honor_being).load();
			case 3:
				UserHonorModel myHonorModel3 = honors.get(2);
				NetworkImageView honor3= (NetworkImageView)vt.honor_layout.findViewById(R.id.honor_3);
				honor3.setVisibility(View.VISIBLE);
				honor3.url(myHonorModel3.cur_badge.icon_url).placeHolder(R.drawable.ic_honor_being).load();
			case 2:
				UserHonorModel myHonorModel2 = honors.get(1);
				NetworkImageView honor2= (NetworkImageView)vt.honor_layout.findViewById(R.id.honor_2);
				honor2.setVisibility(View.VISIBLE);
				honor2.url(myHonorModel2.cur_badge.icon_url).placeHolder(R.drawable.ic_honor_being).load();
			case 1:
				UserHonorModel myHonorModel1 = honors.get(0);
				NetworkImageView honor1= (NetworkImageView)vt.honor_layout.findViewById(R.id.honor_1);
				honor1.setVisibility(View.VISIBLE);
				honor1.url(myHonorModel1.cur_badge.icon_url).placeHolder(R.drawable.ic_honor_being).load();
			}
		}else {
			vt.honor_layout.setVisibility(View.GONE);
		}
		
	}
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Balances the registration made in onCreateView.
		localBroadcastManager.unregisterReceiver(broadcastReceiver);
	}
	/**
	 * Re-fetches the text pushes on each matching broadcast; the result arrives in setData as type
	 * 153.
	 */
	private class MyBroadcastReceiver extends BroadcastReceiver{

		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			if("text_push".equals(action)){
				GetTextPushOp textPushOp = new GetTextPushOp(getActivity(), FragmentUserList.this);
				CmdCoordinator.submit(textPushOp);
			}
		}
	}
}
