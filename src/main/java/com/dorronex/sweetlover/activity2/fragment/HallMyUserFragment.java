/*
 * Builds a screen of three user sections, each with a "more" text, an empty-state layout and a
 * list backed by its own HallMyUserAdapter. onCreateView finds the views, attaches this fragment
 * as the listener for the "more" texts, the invite button and the adapter rows, and then fills
 * each section with three generated FriendItem entries. The first and third sections show their
 * lists, and the second shows its empty-state layout. Every click only shows a short toast, and
 * pull-to-refresh loads nothing; it only clears the spinner after one second.
 */
package com.dorronex.sweetlover.activity2.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.activity.intf.ListDataActivity;
import com.dorronex.sweetlover.activity.intf.SingleDataActivity;
import com.dorronex.sweetlover.activity2.adapter.HallMyUserAdapter;
import com.dorronex.sweetlover.cmd.IOperation;
import com.dorronex.sweetlover.model.FriendItem;
import com.dorronex.sweetlover.utils.Log;
import com.dorronex.sweetlover.view.EnhanceListView;

import java.util.ArrayList;

public class HallMyUserFragment extends Fragment implements ListDataActivity,
		SingleDataActivity, OptFragment, View.OnClickListener,
		HallMyUserAdapter.OnClickUserListener {

	/**
	 * One adapter per section; all three stay null until onCreateView runs, so the test* helpers
	 * must not be called before it.
	 */
	private HallMyUserAdapter shMeUserAdaper;
	private HallMyUserAdapter concernedMeUserAdaper;
	private HallMyUserAdapter inviteAdaper;

	/**
	 * Each section has a "more" text, an empty-state layout and a list; the matching *ViewControl
	 * method shows either the text and list or the empty layout.
	 */
	private TextView tvShMeMore;
	private EnhanceListView lvRecommendShUser;
	private LinearLayout llNoshMe;
	private EnhanceListView lvShMeUser;

	private TextView tvConcernedMeMore;
	private EnhanceListView lvRecommendConcernedUser;
	private LinearLayout llNoConcernedMe;
	private EnhanceListView lvConcernedMeUser;

	private TextView tvInviteMore;
	private EnhanceListView lvInviteUser;
	private LinearLayout llNoInvite;
	private Button btnInvite;
	private SwipeRefreshLayout swlRefresh;

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_hall_my_user, null);
		swlRefresh= (SwipeRefreshLayout)view.findViewById(R.id.srl_refresh);
		// A refresh loads no data: the Handler is created on the main thread, so the runnable runs
		// there and clears the spinner 1000 ms after the pull.
		swlRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
                new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						swlRefresh.setRefreshing(false);
					}
				},1000);
			}
		});

		tvShMeMore = (TextView) view.findViewById(R.id.tv_sh_me_more);
		llNoshMe = (LinearLayout) view.findViewById(R.id.ll_no_sh_me);
		lvRecommendShUser = (EnhanceListView) view
				.findViewById(R.id.lv_recommend_sh_user);
		lvShMeUser = (EnhanceListView) view.findViewById(R.id.lv_sh_me_user);

		tvConcernedMeMore = (TextView) view
				.findViewById(R.id.tv_concerned_me_more);
		llNoConcernedMe = (LinearLayout) view
				.findViewById(R.id.ll_no_concerned_me);
		lvRecommendConcernedUser = (EnhanceListView) view
				.findViewById(R.id.lv_recommend_concerned_user);
		lvConcernedMeUser = (EnhanceListView) view
				.findViewById(R.id.lv_concerned_me_user);

		tvInviteMore = (TextView) view.findViewById(R.id.tv_invite_more);
		llNoInvite = (LinearLayout) view.findViewById(R.id.ll_no_invite);
		btnInvite = (Button) view.findViewById(R.id.btn_invite);
		lvInviteUser = (EnhanceListView) view.findViewById(R.id.lv_invite_user);

		// Each adapter gets a different number (0, 2, 4); onClick(View, int, FriendItem) switches
		// on these same three values to tell the sections apart.
		shMeUserAdaper = new HallMyUserAdapter(getActivity(), 0, this);
		concernedMeUserAdaper = new HallMyUserAdapter(getActivity(), 2, this);
		inviteAdaper = new HallMyUserAdapter(getActivity(), 4, this);

		// A single listener serves all four clickable views; onClick(View) tells them apart by
		// view id.
		tvShMeMore.setOnClickListener(this);
		tvConcernedMeMore.setOnClickListener(this);
		tvInviteMore.setOnClickListener(this);
		btnInvite.setOnClickListener(this);

		lvShMeUser.setAdapter(shMeUserAdaper);
		lvConcernedMeUser.setAdapter(concernedMeUserAdaper);
		lvInviteUser.setAdapter(inviteAdaper);

		// With these flags the first and third sections show three entries each, and the second
		// section shows its empty-state layout instead of the list.
		testSh(true);
		testConcerned(false);
		testInvite(true);
		return view;
	}

	/**
	 * 控制守护相关布局的显示
	 */
	private void shViewControl(boolean isHasSh) {
		// GONE, unlike INVISIBLE, also frees the layout space, so only one of the list and the
		// empty layout takes up room; the other two *ViewControl methods follow the same pattern.
		if (isHasSh) {
			tvShMeMore.setVisibility(View.VISIBLE);
			llNoshMe.setVisibility(View.GONE);
			lvShMeUser.setVisibility(View.VISIBLE);
		} else {
			tvShMeMore.setVisibility(View.GONE);
			llNoshMe.setVisibility(View.VISIBLE);
			lvShMeUser.setVisibility(View.GONE);
		}
	}

	/**
	 * 控制邀请相关布局的显示
	 */
	private void inviteViewControl(boolean isHasInvite) {
		if (isHasInvite) {
			tvInviteMore.setVisibility(View.VISIBLE);
			llNoInvite.setVisibility(View.GONE);
			lvInviteUser.setVisibility(View.VISIBLE);
		} else {
			tvInviteMore.setVisibility(View.GONE);
			llNoInvite.setVisibility(View.VISIBLE);
			lvInviteUser.setVisibility(View.GONE);
		}
	}

	/**
	 * 控制关注相关布局的显示
	 */
	private void concernedViewControl(boolean isHasConcerned) {
		if (isHasConcerned) {
			tvConcernedMeMore.setVisibility(View.VISIBLE);
			llNoConcernedMe.setVisibility(View.GONE);
			lvConcernedMeUser.setVisibility(View.VISIBLE);
		} else {
			tvConcernedMeMore.setVisibility(View.GONE);
			llNoConcernedMe.setVisibility(View.VISIBLE);
			lvConcernedMeUser.setVisibility(View.GONE);
		}
	}

	/**
	 * Visibility is set first, but the adapter is filled only when the flag is true; with false
	 * the list is hidden and keeps whatever data it already had. The log always reports 3, because
	 * getTestData is called either way.
	 */
	private void testSh(boolean hasSh) {
		shViewControl(hasSh);
		ArrayList<FriendItem> shLover = getTestData();
		Log.d("dev", "shLover == " + shLover.size());
		if (hasSh) {
			shMeUserAdaper.setData(shLover);
			shMeUserAdaper.notifyDataSetChanged();
		}
	}

	/**
	 * The parameter is named hasSh, but here it controls the concerned section.
	 */
	private void testConcerned(boolean hasSh) {
		concernedViewControl(hasSh);
		ArrayList<FriendItem> shLover = getTestData();
		if (hasSh) {
			concernedMeUserAdaper.setData(shLover);
			concernedMeUserAdaper.notifyDataSetChanged();
		}
	}

	private void testInvite(boolean hasSh) {
		inviteViewControl(hasSh);
		ArrayList<FriendItem> shLover = getTestData();
		if (hasSh) {
			inviteAdaper.setData(shLover);
			inviteAdaper.notifyDataSetChanged();
		}
	}

	private ArrayList<FriendItem> getTestData() {
		// Each call returns a new list, so the three adapters are not handed one shared list
		// object. Items differ only by the suffix 0, 1 or 2 in name and sign, and all of them have
		// gender 0 and age 12.
		ArrayList<FriendItem> list = new ArrayList<FriendItem>();
		for (int i = 0; i < 3; i++) {
			FriendItem item = new FriendItem();
			item.setGender(0);
			item.setConstellation("处女座");
			item.setName("随风" + i);
			item.setSign("我是你的收到快递 " + i);
			item.setAge(12);
			list.add(item);
		}
		return list;
	}

	@Override
	public void onClick(View v) {
		// Ids not listed fall to default and do nothing.
		switch (v.getId()) {
		case R.id.tv_sh_me_more:
			Toast.makeText(getActivity(), "守护我的－－更多", Toast.LENGTH_SHORT)
					.show();
			break;

		case R.id.tv_concerned_me_more:
			Toast.makeText(getActivity(), "关注我的－－更多", Toast.LENGTH_SHORT)
					.show();
			break;

		case R.id.tv_invite_more:
			Toast.makeText(getActivity(), "我的邀请－－更多", Toast.LENGTH_SHORT)
					.show();
			break;

		case R.id.btn_invite:
			Toast.makeText(getActivity(), "我的邀请－－去邀请", Toast.LENGTH_SHORT)
					.show();
			break;

		default:
			break;
		}
	}

	@Override
	public void setData(int type, int status, ArrayList data, boolean more) {

	}

	@Override
	public void setData(Object f, int type, int status) {

	}

	@Override
	public int isOpAttached(IOperation op) {
		// Always returns 0, whatever operation is passed.
		return 0;
	}

	@Override
	public void onClick(View v, int from, FriendItem item) {
		// from is the number the row's adapter was built with; values other than 0, 2 and 4 show
		// nothing.
		switch (from) {
		case 0:
			Toast.makeText(getActivity(), "守护我的－－ 电话私聊->" + item.getName(),
					Toast.LENGTH_SHORT).show();
			break;
		case 2:
			Toast.makeText(getActivity(), "关注我的－－ 电话私聊->" + item.getName(),
					Toast.LENGTH_SHORT).show();
			break;
		case 4:
			Toast.makeText(getActivity(), "我的邀请－－ 要礼物->" + item.getName(),
					Toast.LENGTH_SHORT).show();
			break;
		default:
			break;
		}
	}
}
