/*
 * A single-choice list screen, used for an emotion state or for a job according to the "type"
 * extra. initView reads the extras and builds the option strings through initData. It preselects
 * the entry equal to the "key_edit_title" extra, then wraps each string as a CityItem row in an
 * AgeListAdapter. Tapping a row marks it through showSelect. The title bar's right button returns
 * the marked row's text under KEY_EDIT_INPUT with RESULT_OK and closes. initTitleBar uses
 * vt_title, mType and ageAdapter, which are all set in initView.
 */
package com.dorronex.sweetlover.activity2;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.dorronex.sweetlover.R;
import com.dorronex.sweetlover.activity2.adapter.AgeListAdapter;
import com.dorronex.sweetlover.area.CityItem;
import com.dorronex.sweetlover.utils.Log;
import com.dorronex.sweetlover.viewtemplate.generated.VT_set_editself_sensibility;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 该类别为编辑情绪、职业两个栏目所用到的类别。
 *
 */
public class EditSensibilityActivity extends BaseActivity {

	/**
	 * Extra key under which the chosen text is returned to the caller.
	 */
	protected static final String KEY_EDIT_INPUT = "EditSensibilityActivity.job";

	public final static int TYPE_EMOTION = 0;

	public final static int TYPE_JOB = 1;

	public final static String TYPE = "type";

	private String mKey;

	private int mFrom;

	private String mState;

	private int index = -1;

	private int mType;

	private List<String> mData = new ArrayList<String>();

	/**
	 * The emotion type appends three strings to mData, so a second call would duplicate them. The
	 * job type replaces mData with a fixed-size list backed by the resource array. Any other type
	 * leaves mData empty, which gives an empty list.
	 */
	private List<String> initData() {
		if (mType == TYPE_EMOTION) {

			mData.add(getResources().getString(R.string.set_self_sensibility_a));
			mData.add(getResources().getString(R.string.set_self_sensibility_b));
			mData.add(getResources().getString(R.string.set_self_sensibility_c));
		} else if (mType == TYPE_JOB) {
			String[] arr = getResources().getStringArray(R.array.job);
			mData = Arrays.asList(arr);

		}
		return mData;
	}

	/**
	 * Returns the position of the first entry equal to mKey, or -1 when mKey is null or nothing
	 * matches.
	 */
	private int parseIndex() {
		int index = 0;
		for (String key : mData) {
			if (key.equals(mKey)) {
				return index;
			}
			index++;
		}

		return -1;
	}

	private VT_set_editself_sensibility vt = new VT_set_editself_sensibility();

	private ListView lvSensibility;

	private AgeListAdapter ageAdapter;

	@Override
	protected void initTitleBar() {

		if (mType == TYPE_EMOTION) {
			vt_title.setTitleMidTextTxt(getResources().getString(R.string.emotion_state));
		} else if (mType == TYPE_JOB) {
			vt_title.setTitleMidTextTxt(getResources().getString(R.string.lover_job));

		}

		vt_title.setTitleRightTextTxt(getResources().getString(R.string.yes));

		vt_title.setTitleRightOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// When this returns -1, the click does nothing and the screen stays open without a
				// result.
				int i = ageAdapter.getSelectImgShow();
				if (i != -1) {
					mState = ageAdapter.getItem(i).cityName;
					Intent intent = new Intent();

					intent.putExtra(KEY_EDIT_INPUT, mState);
					setResult(Activity.RESULT_OK, intent);
					finish();
				}
			}
		});
		// The base setup runs after the title texts and the listener are set here.
		super.initTitleBar();
	}

	@Override
	protected void initView() {
		setContentView(R.layout.set_editself_sensibility);
		vt.initViews(this);

		vt_title = vt.informatic_title;
		mKey = getIntent().getStringExtra("key_edit_title");
		mFrom = getIntent().getIntExtra("from", 2);
		// A missing extra gives -1, which matches neither type, so no options are shown.
		mType = getIntent().getIntExtra(TYPE, -1);
		lvSensibility = (ListView) findViewById(R.id.lv_sensibility);
		lvSensibility.setVisibility(View.VISIBLE);
		lvSensibility.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// ageAdapter is assigned later in this method; the listener only reads it when a
				// row is clicked.
				CityItem cityItem = ageAdapter.getList().get(position);
				ageAdapter.showSelect(cityItem.cityName);
			}
		});
		List<CityItem> ageItemList = new ArrayList<CityItem>();
		List<String> strList = initData();
		try {
			index = parseIndex();
			// Matches past position 3 are discarded. For example, a job matched at position 5
			// becomes -1 and no row starts marked.
			if (index < 0 || index > 3) {
				index = -1;
			}
		} catch (Exception e) {
			Log.d("", "Integer.parseInt fail ", e);
			index = -1;
		}

		// At most one row, the one at index, starts with isSelect true.
		for (int i = 0; i < strList.size(); i++) {
			CityItem item = new CityItem();
			item.cityName = strList.get(i);
			if (index == i) {
				item.isSelect = true;
			} else {
				item.isSelect = false;
			}
			ageItemList.add(item);
		}
		ageAdapter = new AgeListAdapter(this, ageItemList);
		lvSensibility.setAdapter(ageAdapter);
		ageAdapter.notifyDataSetChanged();

	}

	@Override
	public void refreshActivity() {

	}
}
