/*
 * Shows a filterable list of FriendItem entries. Five filter tabs (age, gender, job, price,
 * personality) open a drop-down: the first four fill a RadioGroup from index-keyed string maps,
 * and personality fills a ListView with tags fetched from the server. Each choice updates the
 * shared TopProviderFilter and the tab's label, then submits GetLoverListWithFilterOp through
 * CmdCoordinator. Results arrive asynchronously in setData, which splits them into completed
 * lovers and unCompleteLovers that still await details. Reaching the end of the list calls
 * loadMoreDatas, which submits those pending items in batches of PAGE_SIZE.
 */
package com.dorronex.sweetlover.activity2;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.activity.intf.ListDataActivity;
import com.dorronex.sweetlover.activity2.adapter.SelectLoverAdapter;
import com.dorronex.sweetlover.activity2.operation.GetLoverAllTagOp;
import com.dorronex.sweetlover.activity2.operation.GetLoverListWithFilterOp;
import com.dorronex.sweetlover.activity2.operation.GetMoreLoverListWithFilterOp;
import com.dorronex.sweetlover.activity2.tx.GetLoverAllTagsTx;
import com.dorronex.sweetlover.biz.TransactionCenter;
import com.dorronex.sweetlover.biz.impl.TmlrFacade;
import com.dorronex.sweetlover.biz.intf.constructs.TopProviderFilter;
import com.dorronex.sweetlover.cmd.CmdCoordinator;
import com.dorronex.sweetlover.model.FriendItem;
import com.dorronex.sweetlover.utils.CommonUtils;
import com.dorronex.sweetlover.utils.Log;
import com.dorronex.sweetlover.viewtemplate.generated.VT_act_select_lover;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class SelectLoverActivity extends BaseActivity implements ListDataActivity {

	private VT_act_select_lover vt;

	/**
	 * Id given to the "no limit" radio button. Being negative, it cannot clash with the 0-based
	 * map keys used as ids for the other buttons, and receiving it clears that tab's filter
	 * fields.
	 */
	protected static final int NO_SELECT_ID = -10;
	/**
	 * Used as filter.pageSize, as the batch size in loadMoreDatas and as the threshold that
	 * enables load-more in setData.
	 */
	private static final Integer PAGE_SIZE = 10;
	private SelectLoverAdapter adapter;
	/**
	 * Only this list is shown, through updataUI; it holds items whose isCompleted() was true or
	 * whose details came back in a 133 response.
	 */
	private ArrayList<FriendItem> lovers = new ArrayList<FriendItem>(); // 可以请求的数据
	/**
	 * Drained in batches by loadMoreDatas; items leave it only when their 133 response removes the
	 * matching subList.
	 */
	private ArrayList<FriendItem> unCompleteLovers = new ArrayList<FriendItem>();// 还没获取的数据

	/**
	 * Maps are keyed by position in their string array, and each key becomes a RadioButton id, so
	 * a checkedId can be looked up directly.
	 */
	private HashMap<Integer, String> tabSex;
	private HashMap<Integer, String> tabAge;
	private HashMap<Integer, String> tabPrice;
	private HashMap<Integer, String> tabJob;
	/**
	 * Aliases whichever map the open tab shows; it stays null for personality, which uses
	 * tabPersonality and a ListView instead.
	 */
	private HashMap<Integer, String> tabDatas;
	/**
	 * Backs TagAdapter; after each tag response its last entry is the no-limit label, which
	 * TagAdapter treats as clearing the tag.
	 */
	private ArrayList<String> tabPersonality;
	private boolean isExpandable = false;
	/**
	 * View id of the tab whose drop-down was last opened, -1 before any. The radio listener
	 * switches on it to know which filter field a checkedId belongs to.
	 */
	private int currentTab = -1;
	private TagAdapter tagAdapter;
	private Drawable searchon;
	private Drawable searchnext;
	/**
	 * Created in initView, then mutated in place and resubmitted on every change, so choices made
	 * on other tabs persist across reloads.
	 */
	private TopProviderFilter filter;
	public static final String SELECTED_TAG = "SELECTED_TAG";
	/**
	 * Batch sent by the latest loadMoreDatas; kept so that the 133 response removes exactly these
	 * items from unCompleteLovers.
	 */
	private ArrayList<FriendItem> subList;

	/**
	 * Maps are allocated here so initView can fill them; tabDatas gets no instance because it only
	 * ever points to one of these maps.
	 */
	public SelectLoverActivity() {
		vt = new VT_act_select_lover();
		tabSex = new HashMap<Integer, String>();
		tabAge = new HashMap<Integer, String>();
		tabPrice = new HashMap<Integer, String>();
		tabJob = new HashMap<Integer, String>();
		tabPersonality = new ArrayList<String>();
	}

	private void testDatas() {
		tabSex.put(0, "女");
		tabSex.put(1, "男");

		tabAge.put(0, "0~18\t");
		tabAge.put(1, "18~25");
		tabAge.put(2, "25~100");

		tabPrice.put(0, "1~500");
		tabPrice.put(1, "500~2000");

		tabJob.put(0, "学生");
		tabJob.put(1, "老师");
		tabJob.put(2, "码农");

		 tabPersonality.add("大叔");
		 tabPersonality.add("御姐");
		 tabPersonality.add("萝莉");
		 tabPersonality.add("骄傲");
		 tabPersonality.add("开朗");
		 tabPersonality.add("体贴");
		 tabPersonality.add("淑女");
		 tabPersonality.add("冷艳");
		 tabPersonality.add("清新");
		 tabPersonality.add("奔放");
		 tabPersonality.add("不限");
	}

	/**
	 * Personality options are not loaded here; they are fetched from the server each time that tab
	 * opens.
	 */
	private void getFilterData() {
		getGerden();
		getJob();
		getAge();
		getPrice();
	}

	/**
	 * Index i becomes the key and later the button id; for example, the third entry of R.array.job
	 * gets key 2.
	 */
	private void getJob() {
		String[] arr = getResources().getStringArray(R.array.job);
		for (int i = 0; i < arr.length; i++) {
			tabJob.put(i, arr[i]);
		}

	}

	private void getGerden() {
		String[] arr = getResources().getStringArray(R.array.gerden);
		for (int i = 0; i < arr.length; i++) {
			tabSex.put(i, arr[i]);
		}
	}

	private void getAge() {
		String[] arr = getResources().getStringArray(R.array.age);
		for (int i = 0; i < arr.length; i++) {
			tabAge.put(i, arr[i]);
		}
	}

	private void getPrice() {
		String[] arr = getResources().getStringArray(R.array.price);
		for (int i = 0; i < arr.length; i++) {
			tabPrice.put(i, arr[i]);
		}
	}

	/**
	 * Requests tags for the current filter.gender; the result comes back to setData as type 135.
	 * It relies on filter, which initView creates before any tab can be clicked.
	 */
	private void getLoverAllTags() {

		GetLoverAllTagsTx tx = TransactionCenter.inst.getUniqueTx(true, GetLoverAllTagsTx.class);
		TmlrFacade.getInstance().getOwner().getCurrentUserFromCache();
		tx.gerden = filter.gender;
		GetLoverAllTagOp get = new GetLoverAllTagOp<SelectLoverActivity>(this, tx);
		CmdCoordinator.submit(get);
	}

	@Override
	protected void initView() {
		this.setContentView(R.layout.act_select_lover);
		vt.initViews(this);
		vt_title = vt.informatic_title;
		vt_title.setTitleMidTextTxt(getResources().getString(R.string.select_lover));
		getFilterData();
		// The bounds are set by hand because setCompoundDrawables draws a drawable with its
		// existing bounds instead of its intrinsic size.
		searchon = getResources().getDrawable(R.drawable.common_icon_searchon);
		searchon.setBounds(1, 1, 20, 20);
		searchnext = getResources().getDrawable(R.drawable.common_icon_searchnext);
		searchnext.setBounds(1, 1, 20, 20);
		// Needs searchon already loaded, since every tab gets that icon here.
		setTabSelected(-1, true);

		// Called when the list wants more rows. With pending items it fetches the next batch;
		// otherwise it turns load-more off and redraws on the main thread.
		adapter = new SelectLoverAdapter(this, new SelectLoverAdapter.LoadMore() {
			@Override
			public void onLoadingMore() {
				if (unCompleteLovers.size() > 0) {
					loadMoreDatas();
				} else {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							adapter.setExpandable(false);
							updataUI();
						}
					});
				}
			}
		});

		vt.setSelectLoverListviewAdapter(adapter);

		// Each tab passes its own view id, which managerSelectLayout uses both as the tab key and
		// as the value stored in currentTab.
		vt.setAgeLlOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				managerSelectLayout(v.getId());
			}
		});

		vt.setSexLlOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				managerSelectLayout(v.getId());
			}
		});

		vt.setJobLlOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				managerSelectLayout(v.getId());
			}
		});

		vt.setPersonalityLlOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				managerSelectLayout(v.getId());
			}
		});

		vt.setPriceLlOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				managerSelectLayout(v.getId());
			}
		});

		// A checked button closes the drop-down and writes the choice into the filter fields of
		// the tab in currentTab. All tabs are then reset and the list reloads with the whole
		// filter.
		vt.setSelectTabsRgOnCheckStateChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				vt.setSelectItemLlVisible(View.GONE);
				isExpandable = false;
				switch (currentTab) {
				case R.id.age_ll:
					if (checkedId == NO_SELECT_ID) {
						vt.setAgeTxt(getResources().getString(R.string.filter_age));
						filter.ageTo = null;
						filter.ageFrom = null;
					} else {
						vt.setAgeTxt(tabAge.get(checkedId));
						// Both halves must parse as integers. For example, if the separator is
						// "~", an entry "18~25" gives ageFrom 18 and ageTo 25.
						String[] split = tabAge.get(checkedId).split(getResources().getString(R.string.filter_tab_split));

						filter.ageFrom = Integer.parseInt(split[0].trim());
						filter.ageTo = Integer.parseInt(split[1].trim());
					}
					break;
				case R.id.sex_ll:
					if (checkedId == NO_SELECT_ID) {
						vt.setSexTxt(getResources().getString(R.string.filter_gender));
						// -1 means no gender filter, the same value set at start when no tag is
						// passed.
						filter.gender = -1;
					} else {
						vt.setSexTxt(tabSex.get(checkedId));
						// The gender code stored is the index of the chosen entry in
						// R.array.gerden.
						filter.gender = checkedId;
					}
					break;
				case R.id.job_ll:
					if (checkedId == NO_SELECT_ID) {
						vt.setJobTxt(getResources().getString(R.string.filter_job));
						filter.occupation = null;
					} else {
						vt.setJobTxt(tabJob.get(checkedId));
						filter.occupation = tabJob.get(checkedId).trim();
					}

					break;
				case R.id.price_ll:
					if (checkedId == NO_SELECT_ID) {
						vt.setPriceTxt(getResources().getString(R.string.filter_price));
						filter.priceFrom = null;
						filter.priceTo = null;
					} else {
						// Parsed the same way as age; an entry like "500~2000" gives priceFrom 500
						// and priceTo 2000.
						String[] split = tabPrice.get(checkedId).split(getResources().getString(R.string.filter_tab_split));
						filter.priceFrom = Integer.parseInt(split[0].trim());
						filter.priceTo = Integer.parseInt(split[1].trim());
						vt.setPriceTxt(tabPrice.get(checkedId).trim());
					}
					break;
				case R.id.personality_ll:
					if (checkedId == NO_SELECT_ID) {
						vt.setPersonalityTxt(getResources().getString(R.string.filter_personality));
						filter.tag = null;
					} else {
						vt.setPersonalityTxt(tabPersonality.get(checkedId));
						filter.tag = tabPersonality.get(checkedId).trim();
					}
					break;
				}
				setTabSelected(-1, true);
				loadFilterChangeData(filter);
			}
		});

		// Tapping the drop-down's backdrop closes it without changing the filter or reloading.
		vt.setSelectItemLlOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				vt.setSelectItemLlVisible(View.GONE);
				isExpandable = false;
				setTabSelected(-1, true);
			}
		});

		// Created after the listeners are registered but before the first load; listeners fire
		// only on user action, so they always see a non-null filter.
		filter = new TopProviderFilter();
		// When a tag is passed in, the filter is preset to the gender opposite the owner's, that
		// tag and the second age range. For example, owner gender 1 gives filter.gender 0 and the
		// label from tabSex.get(0).
		if (getIntent().hasExtra(SELECTED_TAG)) {
			String tag = getIntent().getStringExtra(SELECTED_TAG);
			int ownerGender = CommonUtils.getOwnerInfo().getGender();
			if (ownerGender == 1) {// owner gender = 1
				filter.gender = 0;
				vt.setSexTxt(tabSex.get(0));
			} else {
				filter.gender = 1;
				vt.setSexTxt(tabSex.get(1));
			}
			filter.tag = tag;
			vt.setPersonalityTxt(tag);
			// Key 1 is the second entry of R.array.age and is parsed like a user choice, so it
			// must also hold two integers around the separator.
			String[] split = tabAge.get(1).split(getResources().getString(R.string.filter_tab_split));
			filter.ageFrom = Integer.parseInt(split[0].trim());
			filter.ageTo = Integer.parseInt(split[1].trim());
			vt.setAgeTxt(tabAge.get(1));
		} else {
			filter.gender = -1;
		}
		// Set after any preset so the first request also uses the page size.
		filter.pageSize = PAGE_SIZE;
		loadFilterChangeData(filter);
	}

	/**
	 * Clicking the open tab closes the drop-down. Clicking a tab while it is closed opens it, and
	 * clicking another tab while it is open swaps the content without hiding it.
	 */
	private void managerSelectLayout(int id) {
		if (currentTab == id && isExpandable) {
			vt.setSelectItemLlVisible(View.GONE);
			currentTab = -1;
			isExpandable = false;
			setTabSelected(-1, true);
		} else {
			if (!isExpandable) {
				vt.setSelectItemLlVisible(View.VISIBLE);
				isExpandable = true;
			}
			// Personality options live in select_item_lv; the others use the radio group, so only
			// one of the two is visible.
			if (id == R.id.personality_ll) {
				vt.setSelectTabsRgVisible(View.GONE);
				vt.setSelectItemLvVisible(View.VISIBLE);
			} else {
				vt.setSelectTabsRgVisible(View.VISIBLE);
				vt.setSelectItemLvVisible(View.GONE);
			}
			loadTabsData(id);
			currentTab = id;
		}
	}

	/**
	 * Clears the highlight and icon on all five tabs first. Then, only when isNoSelected is false,
	 * it marks the tab matching id; calls with (-1, true) leave all tabs plain.
	 */
	private void setTabSelected(int id, boolean isNoSelected) {

		vt.age.setSelected(false);
		vt.sex.setSelected(false);
		vt.price.setSelected(false);
		vt.personality.setSelected(false);
		vt.job.setSelected(false);

		vt.age.setCompoundDrawables(null, null, searchon, null);
		vt.sex.setCompoundDrawables(null, null, searchon, null);
		vt.price.setCompoundDrawables(null, null, searchon, null);
		vt.personality.setCompoundDrawables(null, null, searchon, null);
		vt.job.setCompoundDrawables(null, null, searchon, null);

		if (!isNoSelected)
			switch (id) {
			case R.id.age_ll:
				vt.age.setSelected(true);
				vt.age.setCompoundDrawables(null, null, searchnext, null);
				break;

			case R.id.sex_ll:
				vt.sex.setSelected(true);
				vt.sex.setCompoundDrawables(null, null, searchnext, null);
				break;
			case R.id.price_ll:
				vt.price.setSelected(true);
				vt.price.setCompoundDrawables(null, null, searchnext, null);
				break;
			case R.id.personality_ll:
				vt.personality.setSelected(true);
				vt.personality.setCompoundDrawables(null, null, searchnext, null);
				break;
			case R.id.job_ll:
				vt.job.setSelected(true);
				vt.job.setCompoundDrawables(null, null, searchnext, null);
				break;
			}
	}

	/**
	 * Rebuilds the radio group for the given tab: one button per map entry, each followed by a
	 * divider, then a final no-limit button. For personality no buttons are built; the tags arrive
	 * later through setData.
	 */
	private void loadTabsData(int id) {
		setTabSelected(id, false);
		vt.select_tabs_rg.removeAllViews();

		tabDatas = null;

		switch (id) {
		case R.id.age_ll:
			tabDatas = tabAge;
			break;
		case R.id.sex_ll:
			tabDatas = tabSex;
			break;
		case R.id.price_ll:
			tabDatas = tabPrice;
			break;
		case R.id.personality_ll:
			getLoverAllTags();
			break;
		case R.id.job_ll:
			tabDatas = tabJob;
			break;
		}

		if (tabDatas != null && tabDatas.size() > 0) {
			for (Map.Entry<Integer, String> map : tabDatas.entrySet()) {
				Integer key = map.getKey();
				String value = map.getValue().toString();

				RadioButton bt = (RadioButton) View.inflate(this, R.layout.rb_select_lover_item, null);
				bt.setText(value);
				// The map key becomes the id, so the radio listener receives the index into the
				// same map.
				bt.setId(key);
				ColorStateList csl = getResources().getColorStateList(R.color.rb_select_text_color);
				if (csl != null) {
					bt.setTextColor(csl);
				}
				LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				vt.select_tabs_rg.addView(bt, lp);
				// divider line
				View view = new View(this);
				// -1 is MATCH_PARENT, so the divider spans the width at a height of 1 pixel.
				LinearLayout.LayoutParams vlp = new LinearLayout.LayoutParams(-1, 1);
				view.setBackgroundColor(Color.parseColor("#e0e0e0"));
				vt.select_tabs_rg.addView(view, vlp);
			}
			// Added only when the map has entries, so an empty map leaves the group empty with no
			// no-limit button.
			RadioButton bt = (RadioButton) View.inflate(this, R.layout.rb_select_lover_item, null);
			bt.setText(getResources().getString(R.string.filter_no_limit));
			bt.setId(NO_SELECT_ID);
			ColorStateList csl = getResources().getColorStateList(R.color.rb_select_text_color);
			if (csl != null) {
				bt.setTextColor(csl);
			}
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			vt.select_tabs_rg.addView(bt, lp);
		}

	}

	@Override
	public void refreshActivity() {
	}

	private void loadFilterChangeData(TopProviderFilter filter) {

		// The dialog is dismissed by setData when the 132 response arrives.
		showLoadingDialog(-1);
		/**
		 * 加载数据
		 */
		GetLoverListWithFilterOp<SelectLoverActivity> get = new GetLoverListWithFilterOp<SelectLoverActivity>(this, filter);
		CmdCoordinator.submit(get);
	}

	/**
	 * Takes the first PAGE_SIZE pending items. For example, 23 pending sends items 0–9, and 4
	 * pending sends a copy of all 4.
	 */
	private void loadMoreDatas() {
		Log.i("TAG", "unCompleteLovers.size()======>>>" + unCompleteLovers);
		if (unCompleteLovers.size() > PAGE_SIZE) {
			subList = new ArrayList<FriendItem>();
			// Copied rather than kept as a subList view, because removeAll later changes
			// unCompleteLovers and that would invalidate a view of it.
			subList.addAll(unCompleteLovers.subList(0, PAGE_SIZE));
		} else {
			subList = (ArrayList<FriendItem>) unCompleteLovers.clone();
		}

		GetMoreLoverListWithFilterOp<SelectLoverActivity> get = new GetMoreLoverListWithFilterOp<SelectLoverActivity>(this, subList);
		CmdCoordinator.submit(get);

	}

	/**
	 * Called when a submitted operation completes. All work is posted to the main thread, and
	 * every type ends by refreshing the list through updataUI.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void setData(final int type, final int status, final ArrayList data, final boolean more) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				switch (type) {
				case 132: // filtered lover list
					dismissLoadingDialog();
					// More can be loaded when a full page came back or some items still await
					// their details. For example, 7 completed items disable loading.
					adapter.setExpandable(PAGE_SIZE > data.size() ? false : true);
					// A new filter result replaces everything, including any pending batches.
					lovers.clear();
					unCompleteLovers.clear();
					// Items are split by isCompleted(); only completed ones appear until their
					// details are fetched.
					for (int i = 0; i < data.size(); i++) {
						FriendItem item = (FriendItem) data.get(i);
						if (item.isCompleted()) {
							lovers.add(item);
						} else {
							unCompleteLovers.add(item);
						}
					}
					if (unCompleteLovers.size() > 0) {
						adapter.setExpandable(true);
					}
					break;
				case 133: // details for the next page of lovers
					// Load-more stays on only when a full batch of details came back; for example,
					// 10 keeps it on and 6 turns it off.
					adapter.setExpandable(PAGE_SIZE > data.size() ? false : true);
					if (subList != null) {
						// removeAll matches by equals, and subList holds the same references taken
						// from unCompleteLovers, so the batch is removed even when FriendItem does
						// not override equals.
						unCompleteLovers.removeAll(subList);
						subList.clear();
					}
					lovers.addAll(data);
					break;
				case 135: // personality tags
					// Server tags replace the list, and the no-limit label goes last to match
					// TagAdapter's check on the last position.
					tabPersonality.clear();
					tabPersonality.addAll(data);
					tabPersonality.add(getResources().getString(R.string.filter_no_limit));
					// The adapter is attached on the first tag response; later responses only
					// notify it, since it reads tabPersonality directly.
					if (tagAdapter == null) {
						tagAdapter = new TagAdapter();
						vt.select_item_lv.setAdapter(tagAdapter);
					} else {
						tagAdapter.notifyDataSetChanged();
					}
					break;

				default:
					break;
				}
				updataUI();
			}

		
		});
	}

	/**
	 * Passes a copy so the list view does not hold the same list that later responses modify.
	 */
	private void updataUI() {
		ArrayList<FriendItem> tmp = new ArrayList<FriendItem>();
		tmp.addAll(lovers);
		vt.setSelectLoverListviewData(tmp);
	}

	/**
	 * Backs the personality drop-down. A row click applies its tag, or clears it for the last row,
	 * then reloads like the radio listener.
	 */
	class TagAdapter extends BaseAdapter {
		@Override
		public int getCount() {
			return tabPersonality.size();
		}

		@Override
		public Object getItem(int position) {
			return tabPersonality.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				convertView = View.inflate(SelectLoverActivity.this, R.layout.rb_select_lover_item, null);
			}
			((TextView) convertView).setText(tabPersonality.get(position));
			convertView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					vt.setSelectItemLlVisible(View.GONE);
					// The last position is the no-limit label appended in setData.
					if (tabPersonality.size() - 1 == position) {
						vt.setPersonalityTxt(getResources().getString(R.string.filter_personality));
						filter.tag = null;
					} else {
						vt.setPersonalityTxt(tabPersonality.get(position));
						filter.tag = tabPersonality.get(position).trim();
					}
					loadFilterChangeData(filter);
					setTabSelected(-1, true);
					isExpandable = false;
				}
			});
			return convertView;
		}
	}
}
