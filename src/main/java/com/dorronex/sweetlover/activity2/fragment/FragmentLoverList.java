/*
 * Shows a pull-to-refresh, paged list of friend items, with text-push entries added as list
 * headers above it. Loads are started by refreshLoverList, which submits operations to
 * CmdCoordinator. Their results come back through setData, which switches to the UI thread and
 * either rebuilds the headers (type 153) or replaces (116) or extends (133) the shared lovers list
 * before handing a copy to the view template. A local broadcast with action "text_push" requests
 * the headers again. The time of the last successful full refresh is kept in shared preferences
 * for the pull-down label.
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
import android.widget.ListView;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.TmlrApplication;
import com.dorronex.sweetlover.activity.intf.ListDataActivity;
import com.dorronex.sweetlover.activity2.BaseActivity;
import com.dorronex.sweetlover.activity2.MainActivity;
import com.dorronex.sweetlover.activity2.MyProfileActivity;
import com.dorronex.sweetlover.activity2.adapter.SelectLoverAdapter2;
import com.dorronex.sweetlover.activity2.adapter.TextPushItemAdapter;
import com.dorronex.sweetlover.activity2.chat.audio.MediaPlayerMgr;
import com.dorronex.sweetlover.activity2.operation.GetCachedRecommendList;
import com.dorronex.sweetlover.activity2.operation.GetFriendListOp;
import com.dorronex.sweetlover.activity2.operation.GetMassUserInfoOp;
import com.dorronex.sweetlover.activity2.operation.GetTextPushOp;
import com.dorronex.sweetlover.activity2.operation.GetTopProviderOp;
import com.dorronex.sweetlover.activity2.viewconstruct.DynamicActivityItem;
import com.dorronex.sweetlover.activity2.viewconstruct.VisitorOpertionItem;
import com.dorronex.sweetlover.cmd.CmdCoordinator;
import com.dorronex.sweetlover.cmd.IOperation;
import com.dorronex.sweetlover.feed.widget.list.PullDownView;
import com.dorronex.sweetlover.model.FriendItem;
import com.dorronex.sweetlover.model.GetTextPushInfo;
import com.dorronex.sweetlover.model.UserHonorModel;
import com.dorronex.sweetlover.utils.CommonUtils;
import com.dorronex.sweetlover.view.DiscoverListCtrl;
import com.dorronex.sweetlover.view.image.NetworkImageView;
import com.dorronex.sweetlover.viewtemplate.generated.VT_headr_text_push_layout;
import com.dorronex.sweetlover.viewtemplate.generated.VT_informatic_title;
import com.dorronex.sweetlover.viewtemplate.generated.VT_lover_list_fragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;

public class FragmentLoverList  extends BaseFragment implements ListDataActivity, OptFragment{
	protected static final String TAG = "FragmentLoverList";
	/**
	 * Used both as the requested page size and as the threshold in setData: a returned page with
	 * at least this many items marks the adapter expandable, so more can be loaded.
	 */
	protected static final int PAGE_SIZE = 50;
	VT_lover_list_fragment vt = new VT_lover_list_fragment();
	private TextPushItemAdapter headerAdapter;
	private ListView headerList;
	private View newTextPushLayout;
	private IntentFilter intentFilter;

	
	private ArrayList<GetTextPushInfo> pushList = new ArrayList<>();
	/**
	 * Accumulated list items: a full page replaces them, later pages are appended, and the current
	 * size is the start offset for the next page.
	 */
	private ArrayList<FriendItem> lovers = new ArrayList<FriendItem>();
	private DiscoverListCtrl ctrl = new DiscoverListCtrl(3f);
	private SelectLoverAdapter2 adapter;
	private int currGender = 0;

	private MyBroadcastReceiver broadcastReceiver;

	private LocalBroadcastManager localBroadcastManager;

	private DynamicActivityItem item;

	private VisitorOpertionItem visitorOperItem;
	
	/**
	 * While true, refreshFragment reloads the list from offset 0; within this class only
	 * setLoading changes it.
	 */
	private boolean isLoading = true;
	
	/**
	 * Stays set until the first non-push result arrives; until then each refresh shows the
	 * blocking loading dialog, and that first result dismisses it.
	 */
	private boolean isFirstLoading = true;
	VT_informatic_title vt_title;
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
		
		// The gender is taken from the seek fragment when that fragment is found; otherwise
		// currGender stays 0.
		FragmentSeekList seek = (FragmentSeekList)getActivity().getSupportFragmentManager().findFragmentById(R.id.fragement_seek);
		if(seek !=null)
		currGender = seek.getLoverGender();
		vt.pulldown_view.setUpdateDate(getUpdateTime());
		vt.lovers_listView.setDividerHeight(0);
		vt.pulldown_view.setUpdateListener(new PullDownView.UpdateListener() {
			@Override
			public void onUpdate() {

				// Pull-down always reloads the first page and replaces the list (more is false).
				refreshLoverList(0, currGender, false);
			}
		});
		if (CommonUtils.isGenuineUser()) {

		}
		adapter = new SelectLoverAdapter2(getActivity(), new SelectLoverAdapter2.LoadMore() {
			@Override
			public void onLoadingMore() {
				// Load-more asks for the page that starts right after the items already held, e.g.
				// start 50 after one full page.
				refreshLoverList(lovers.size(), currGender, true);
			}
		});
		adapter.setExpandable(false);
		vt.setLoversListViewAdapter(adapter);
		vt.lovers_listView.setOnScrollListener(ctrl);
		// The receiver registered here is unregistered in onDestroy, so registration and removal
		// follow the fragment's create and destroy.
		localBroadcastManager = LocalBroadcastManager.getInstance(getActivity());
		
		broadcastReceiver = new MyBroadcastReceiver();

		intentFilter = new IntentFilter("text_push");

		localBroadcastManager.registerReceiver(broadcastReceiver, intentFilter);
		return view;
	}
	
	/**
	 * Reads the millisecond time saved by the last successful full refresh; the default 0 (never
	 * saved) yields the "updated recently" label.
	 */
	public String getUpdateTime() {
		SharedPreferences sharedPreferences = TmlrApplication.getAppContext().getSharedPreferences("seek_prerference", Context.MODE_PRIVATE);
		long time = sharedPreferences.getLong("feed_update_date", 0L);
		return handleUpdateTime(time);
	}
	
	/**
	 * Builds the pull-down label: a time from today shows the "today" string plus HH:mm, an older
	 * one shows the general string plus yyyy-MM-dd. For example a refresh earlier today at 09:05
	 * gives the today label followed by " 09:05".
	 */
	public static String handleUpdateTime(long time){
		String updateTime;
		if(time == 0l){
			updateTime = TmlrApplication.getAppContext().getResources().getString(R.string.pulldown_update_recently);
		}else{
			String today = DateFormat.format("yyyy-MM-dd", System.currentTimeMillis()).toString();
			Date date = new Date(time);
			SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
			SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");
			// Compares formatted calendar dates, so a time from yesterday counts as not today even
			// if it was less than 24 hours ago.
			if(today.equals(dateFormat.format(date))){
				updateTime = TmlrApplication.getAppContext().getResources().getString(R.string.pulldown_update_time_today) 
										+ " " +
										timeFormat.format(date)
										;
			}else{
				updateTime = TmlrApplication.getAppContext().getResources().getString(R.string.pulldown_update_time) 
										+ " " +
										dateFormat.format(date)
										;
			}
		}
		
		return updateTime;
	}

	public void refreshLoverList(int start, int gender, boolean more) {
		// An empty list also submits the cached-list operation, which reports back to this
		// fragment through setData like the other operations.
		if (lovers == null || lovers.isEmpty()) {
			GetCachedRecommendList cache = new GetCachedRecommendList(getActivity(), this);
			CmdCoordinator.submit(cache);
		}
		if(isFirstLoading){
			((BaseActivity)getActivity()).showLoadingDialog(-1);
		}
		// A fresh reload scrolls back to the top when items are already shown; a load-more keeps
		// the scroll position.
		if (lovers.size() > 0 && !more) {
			vt.lovers_listView.setSelection(0);
		}
		// Every call submits a page request and a text-push request, so each refresh or load-more
		// also rebuilds the headers.
		GetFriendListOp init = new GetFriendListOp(getActivity(),start, PAGE_SIZE, this , 0);
		CmdCoordinator.submit(init);
		GetTextPushOp textPushOp = new GetTextPushOp(getActivity(),this);
		CmdCoordinator.submit(textPushOp);
	}

	@Override
	public void refreshFragment() {
		super.refreshFragment();
		// Reloads only while isLoading is set; the views are refreshed either way.
		if(isLoading)
		refreshLoverList(0, currGender, false);
		vt.refreshViews(getActivity());
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);

		
	}

	/**
	 * Callback for the submitted operations; every branch posts its work with runOnUiThread before
	 * touching views. Any non-push result dismisses the first-load dialog, even a failed one.
	 */
	@Override
	public void setData(final int type, final int status, final ArrayList data, final boolean more) {
		
		// Type 153 carries text pushes; on the UI thread they replace pushList and the list headers.
		if(type==153){
			getActivity().runOnUiThread(new Runnable() {
				
				@Override
				public void run() {
					pushList = data;
					initHeadView();
				}
			});
			
			
		}else{
			getActivity().runOnUiThread(new Runnable() {
				@Override
				public void run() {
					if (isFirstLoading) {
						((BaseActivity) getActivity()).dismissLoadingDialog();
						isFirstLoading = false;
					}
					switch (type) {
					case 116:
						// The pull-down spinner is ended before the status check, so a failed or
						// empty refresh still stops it.
						vt.pulldown_view.endUpdate();
						// A failed or empty full page leaves the current list and the stored
						// refresh time as they were.
						if (status != 0 || data == null || data.size() == 0) {

							return;
						}
						// A full page of 50 enables load-more; a page of 37 disables it.
						adapter.setExpandable(PAGE_SIZE <= data.size());
						lovers.clear();
						lovers.addAll(data);

						// Only a successful full page stores the time and updates the label, so
						// getUpdateTime reports the last such refresh.
						if (true && status == 0) {

							long time = System.currentTimeMillis();
							vt.pulldown_view.setUpdateDate(handleUpdateTime(time));
							SharedPreferences sharedPreferences = TmlrApplication.getAppContext().getSharedPreferences("seek_prerference",
									Context.MODE_PRIVATE);
							SharedPreferences.Editor editor = sharedPreferences.edit();
							editor.putLong("feed_update_date", time);
							editor.apply();
						}
						updataUI();
						break;
					case 133:

						if (status != 0) {

							return;
						}
						// Same rule as for a full page: fewer than PAGE_SIZE items means the end
						// was reached.
						adapter.setExpandable(PAGE_SIZE > data.size() ? false : true);
						// Appends only items not already held, judged by FriendItem equality, so
						// overlapping pages don't repeat entries; order is kept.
						for (FriendItem lover : (ArrayList<FriendItem>) data) {
							if (!lovers.contains(lover)) {
								lovers.add(lover);
							}
						}
						updataUI();
						break;
					}
					
					
					
				}
			});
			
		}
	}

	private void updataUI() {
		// The view template gets its own list object, so later changes to lovers don't alter what
		// it holds until the next call.
		ArrayList<FriendItem> tmp = new ArrayList<FriendItem>();
		tmp.addAll(this.lovers);
		vt.setLoversListViewData(tmp);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Triggers the initial load through refreshFragment.
		refreshFragment();
		

		
	}

	@Override
	public int isOpAttached(IOperation op) {
		// Returns 1 for these two operation types and 0 for every other, including all the
		// operations this class submits.
		if (op instanceof GetTopProviderOp  || op  instanceof GetMassUserInfoOp ) {
			return 1;
		}
		return 0;
	}

	@Override
	public void onPause() {
		super.onPause();
		// Stops any playback when the fragment is paused.
		MediaPlayerMgr.getMgr().stopPlaying();
	}

	public void setGender(int g) {
		currGender = g;
	}
	
	/**
	 * Header views currently added to the list, kept so the next rebuild removes exactly these.
	 */
	private ArrayList<View> headers = new ArrayList<View>() ;
	/**
	 * Rebuilds every header from pushList, removing the old ones first so that repeated pushes
	 * replace the headers rather than stack them; a null or empty pushList leaves none.
	 */
	private void initHeadView() {
		for(View headerView:headers){
			vt.lovers_listView.removeHeaderView(headerView);
		}
		headers.clear();
		if(pushList!=null&&pushList.size()>0){
			for(GetTextPushInfo item:pushList){
				View view=View.inflate(getActivity(),R.layout.headr_text_push_layout,null);
				VT_headr_text_push_layout vt_sub = new VT_headr_text_push_layout();
				vt_sub.initViews(view);
				
				vt_sub.setUserNameTxt(item.getUser().getName());
				vt_sub.setPushContentTxt(item.getContent());
					initHonors(item.getUser().getUserHonors(),vt_sub);
					headers.add(view);
				// A header opens that user's profile on click only when the owner's provider flag
				// equals 1; a null flag counts as not a provider.
				if(CommonUtils.getOwnerInfo().getIsProvider()!=null&&CommonUtils.getOwnerInfo().getIsProvider()==1){
					
					final Long userId = item.getUser().getId();

					view.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							Intent intent = new Intent(getActivity(), MyProfileActivity.class);
							intent.putExtra("MyProfileActivity.userid", userId);
							getActivity().startActivity(intent);
						}
					});
				}
				vt.lovers_listView.addHeaderView(view);
			}
		}
	}

	// Shows one badge per honor, from the last slot down to the first; more than six shows none.
	private void initHonors(ArrayList<UserHonorModel> userHonors, VT_headr_text_push_layout vt_sub) {
		// A null or empty honor list hides the whole badge row.
		if(userHonors==null||userHonors.size()<=0){
			vt_sub.honor_layout.setVisibility(View.GONE);
		}else{
		UserHonorModel myHonorModel=null;
		NetworkImageView vh = null;
		
		// Cases fall through: a size of 3 enters at case 3 and shows honor_3, honor_2 and honor_1
		// with items 2, 1 and 0. Slots above the size are not touched here, so they keep the
		// visibility the layout gives them.
		switch (userHonors.size()) {
		case 6:
			myHonorModel = userHonors.get(5);
			vh = (NetworkImageView) vt_sub.honor_layout.findViewById(R.id.honor_6);
			vh.setVisibility(View.VISIBLE);
			vh.url(myHonorModel.cur_badge.icon_url).placeHolder(R.drawable.ic_honor_being).load();
		case 5:
			myHonorModel = userHonors.get(4);
			vh = (NetworkImageView) vt_sub.honor_layout.findViewById(R.id.honor_5);
			vh.setVisibility(View.VISIBLE);
			vh.url(myHonorModel.cur_badge.icon_url).placeHolder(R.drawable.ic_honor_being).load();
		case 4:
			myHonorModel = userHonors.get(3);
			vh = (NetworkImageView) vt_sub.honor_layout.findViewById(R.id.honor_4);
			vh.setVisibility(View.VISIBLE);
			vh.url(myHonorModel.cur_badge.icon_url).placeHolder(R.drawable.ic_honor_being).load();
		case 3:
			myHonorModel = userHonors.get(2);
			vh = (NetworkImageView) vt_sub.honor_layout.findViewById(R.id.honor_3);
			vh.setVisibility(View.VISIBLE);
			vh.url(myHonorModel.cur_badge.icon_url).placeHolder(R.drawable.ic_honor_being).load();
		case 2:
			myHonorModel = userHonors.get(1);
			vh = (NetworkImageView) vt_sub.honor_layout.findViewById(R.id.honor_2);
			vh.setVisibility(View.VISIBLE);
			vh.url(myHonorModel.cur_badge.icon_url).placeHolder(R.drawable.ic_honor_being).load();
		case 1:
			myHonorModel = userHonors.get(0);
			vh = (NetworkImageView) vt_sub.honor_layout.findViewById(R.id.honor_1);
			vh.setVisibility(View.VISIBLE);
			vh.url(myHonorModel.cur_badge.icon_url).placeHolder(R.drawable.ic_honor_being).load();
		}}
	}
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Pairs with the registration in onCreateView.
		localBroadcastManager.unregisterReceiver(broadcastReceiver);
	}

	/**
	 * Handles only the "text_push" action registered in onCreateView and requests the pushes
	 * again; setData then rebuilds the headers from the result.
	 */
	private class MyBroadcastReceiver extends BroadcastReceiver{
		@Override
		public void onReceive(Context context, Intent intent) {
			String action =intent.getAction();
			if(("text_push").equals(action)){
				GetTextPushOp textPushOp = new GetTextPushOp(getActivity(),FragmentLoverList.this);
				CmdCoordinator.submit(textPushOp);
			}
			
		}
		
	}
}
